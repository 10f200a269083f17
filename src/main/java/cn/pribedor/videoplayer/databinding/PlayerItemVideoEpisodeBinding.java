/*
 * Binds an episode list item whose root is a ShapeLinearLayout containing an ImageView and a
 * ShapeUiTextView. inflate creates the view and delegates to bind. bind finds img and title by id
 * and wraps them, together with the root, in an immutable instance; a missing child aborts with an
 * exception naming it.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.ShapeUiTextView;

public final class PlayerItemVideoEpisodeBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root returned by getRoot, exposed under a second name.
   */
  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private PlayerItemVideoEpisodeBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView img,
      @NonNull ShapeLinearLayout item, @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemVideoEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemVideoEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_item_video_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemVideoEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // img is searched first, so if it is missing the error names img and title is never looked up.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The item is taken by casting the root rather than by id lookup, so it can never cause a
      // missing-view error; a root of another type fails here with ClassCastException.
      ShapeLinearLayout item = (ShapeLinearLayout) rootView;

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PlayerItemVideoEpisodeBinding((ShapeLinearLayout) rootView, img, item, title);
    }
    // Example: "Missing required view with ID: cn.pribedor.videoplayer:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
