/*
 * Binds a single-image item whose root is a FocusedRelativeLayout with one ImageView child. bind
 * needs only the image id: when it is found the binding is built, otherwise a NullPointerException
 * names that id.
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

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class ItemAppsDetailImageBinding implements ViewBinding {
  @NonNull
  private final FocusedRelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private, so instances come only from bind once image has been found.
   */
  private ItemAppsDetailImageBinding(@NonNull FocusedRelativeLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FocusedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_apps_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppsDetailImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast only after image is found, so a wrong root type shows up as
      // ClassCastException only when image exists.
      return new ItemAppsDetailImageBinding((FocusedRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
