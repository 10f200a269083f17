/*
 * Binds an actor list item whose root is a ScaleRelativeLayout holding a rounded image and a
 * title. bind looks up imageView, then reuses the root itself as item, then looks up title, so
 * item and getRoot() return the same object. If either child is missing, construction fails with a
 * NullPointerException naming the first missing id.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemActorBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Same object as rootView, exposed under the item name without a separate lookup.
   */
  @NonNull
  public final ScaleRelativeLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private ItemActorBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull ScaleRelativeLayout item,
      @NonNull ShapeUiTextView title) {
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
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true it must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_actor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is needed because item is the root; a root of another type fails with
      // ClassCastException rather than the missing-view message.
      ScaleRelativeLayout item = (ScaleRelativeLayout) rootView;

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemActorBinding((ScaleRelativeLayout) rootView, imageView, item, title);
    }
    // Only imageView or title can be named here, because the item step never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
