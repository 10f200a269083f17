/*
 * Wraps the item_video_homepage_common layout: a ScaleRelativeLayout root with an image view and a
 * title. inflate creates the tree and passes it to bind. bind finds imageView, then title, and
 * throws naming whichever is missing first.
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

public final class ItemVideoHomepageCommonBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UiTextView title;

  private ItemVideoHomepageCommonBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull UiTextView title) {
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
  public static ItemVideoHomepageCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomepageCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At inflation the parent only supplies layout parameters. Attaching is done by addView below,
    // which throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_homepage_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomepageCommonBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so the throw after the block reports that view. With
    // imageView present and title missing, the message holds the resource name of R.id.title.
    int id = R.id.imageView;
    missingId: {
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ScaleRelativeLayout.
      return new ItemVideoHomepageCommonBinding((ScaleRelativeLayout) rootView, imageView, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
