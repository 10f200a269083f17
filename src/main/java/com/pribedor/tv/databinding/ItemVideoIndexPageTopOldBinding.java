/*
 * Binds item_video_index_page_top_old, a ScaleRelativeLayout root with a ShapeImageView and a
 * title, to typed fields. inflate always hands its root to bind, which requires both children and
 * the root type.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemVideoIndexPageTopOldBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  /**
   * Typed as the ShapeImageView library class, so the layout's imageView must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeImageView imageView;

  @NonNull
  public final UiTextView title;

  private ItemVideoIndexPageTopOldBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ShapeImageView imageView, @NonNull UiTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoIndexPageTopOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoIndexPageTopOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root, never parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_index_page_top_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoIndexPageTopOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order, imageView then title, decides which id the error reports when views are
    // missing.
    missingId: {
      id = R.id.imageView;
      ShapeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than found because findChildViewById skips the view it starts
      // from.
      return new ItemVideoIndexPageTopOldBinding((ScaleRelativeLayout) rootView, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
