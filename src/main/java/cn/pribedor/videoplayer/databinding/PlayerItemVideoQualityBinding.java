/*
 * Binds a quality list item: a ShapeLinearLayout root with two UiTextView children, title and
 * value_tv. Both inflate overloads funnel into bind. bind looks up the two children in order and
 * builds the instance only when both exist; otherwise it throws with the missing id.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.UiTextView;

public final class PlayerItemVideoQualityBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final UiTextView title;

  @NonNull
  public final UiTextView valueTv;

  private PlayerItemVideoQualityBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull UiTextView title, @NonNull UiTextView valueTv) {
    this.rootView = rootView;
    this.title = title;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerItemVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_item_video_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerItemVideoQualityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.title is also used by the episode item layout, but the lookup searches only within
      // this rootView, so the two cannot be confused.
      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Checked second, so a layout lacking both children reports title, not value_tv.
      id = R.id.value_tv;
      UiTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The root is only cast, not looked up; a root that is not a ShapeLinearLayout throws
      // ClassCastException here.
      return new PlayerItemVideoQualityBinding((ShapeLinearLayout) rootView, title, valueTv);
    }
    // Example: "Missing required view with ID: cn.pribedor.videoplayer:id/value_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
