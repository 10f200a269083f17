/*
 * Binds a player type list item whose whole layout is a single ShapeUiTextView, exposed both as
 * the root and as title. There are no child lookups: inflate hands the view to bind, which only
 * checks for null and casts.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.pribedor.videoplayer.R;

import com.pribedor.common.widgets.ShapeUiTextView;

public final class PlayerItemVideoPlayerTypeBinding implements ViewBinding {
  @NonNull
  private final ShapeUiTextView rootView;

  /**
   * Refers to the same view as rootView, so changing the text of title changes the root itself.
   */
  @NonNull
  public final ShapeUiTextView title;

  private PlayerItemVideoPlayerTypeBinding(@NonNull ShapeUiTextView rootView,
      @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeUiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemVideoPlayerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemVideoPlayerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_item_video_player_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemVideoPlayerTypeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null would end up in both non-null
    // fields; the exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShapeUiTextView title = (ShapeUiTextView) rootView;

    return new PlayerItemVideoPlayerTypeBinding((ShapeUiTextView) rootView, title);
  }
}
