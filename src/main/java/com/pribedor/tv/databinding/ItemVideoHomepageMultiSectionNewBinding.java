/*
 * Binds the item_video_homepage_multi_section_new layout to typed fields. inflate loads the layout
 * without attaching it and optionally adds it to the parent. bind then resolves imageView and
 * title by id and casts the root to ScaleRelativeLayout.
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

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemVideoHomepageMultiSectionNewBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * bind sets this to the cast root view rather than to a looked-up child, so it is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ScaleRelativeLayout item;

  @NonNull
  public final UiTextView title;

  private ItemVideoHomepageMultiSectionNewBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ScaleRelativeLayout item, @NonNull UiTextView title) {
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
  public static ItemVideoHomepageMultiSectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root has no container to build its layout params
    // from until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomepageMultiSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_homepage_multi_section_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomepageMultiSectionNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast; a root of
      // another type throws ClassCastException.
      ScaleRelativeLayout item = (ScaleRelativeLayout) rootView;

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoHomepageMultiSectionNewBinding((ScaleRelativeLayout) rootView, imageView,
          item, title);
    }
    // Reached only through a break; getResourceName turns the failing id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
