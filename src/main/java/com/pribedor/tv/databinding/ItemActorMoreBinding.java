/*
 * Binds the "more" entry of an actor list, laid out like an actor item with a ScaleRelativeLayout
 * root, an image and a title. bind looks up imageView, takes the root itself as item, then looks
 * up title, so item and getRoot() return the same object. A missing child raises a
 * NullPointerException naming its id.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemActorMoreBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  /**
   * A plain ImageView, whereas ItemActorBinding binds the same id as RoundedImageView.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScaleRelativeLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private ItemActorMoreBinding(@NonNull ScaleRelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ScaleRelativeLayout item, @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActorMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_actor_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActorMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as item, so there is no lookup here; a root of another type throws
      // ClassCastException instead of the missing-view message.
      ScaleRelativeLayout item = (ScaleRelativeLayout) rootView;

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemActorMoreBinding((ScaleRelativeLayout) rootView, imageView, item, title);
    }
    // id can only be imageView or title here, e.g. R.id.title when the image was found but the
    // title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
