/*
 * Binds the item_kino_page_country_list layout, a ScaleRelativeLayout root holding a shape image
 * and a shape title, to typed fields. inflate builds the view tree and defers to bind, which finds
 * imageView and then title by id and throws at the first one missing. The root is not exposed as a
 * separate field and is reachable only through getRoot().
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
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemKinoPageCountryListBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ShapeImageView imageView;

  @NonNull
  public final ShapeUiTextView title;

  private ItemKinoPageCountryListBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ShapeImageView imageView, @NonNull ShapeUiTextView title) {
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
  public static ItemKinoPageCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root keeps whatever layout params inflation gives it and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKinoPageCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kino_page_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKinoPageCountryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, after both children are found, so a root of the wrong type surfaces
      // as ClassCastException rather than as the missing-view error.
      return new ItemKinoPageCountryListBinding((ScaleRelativeLayout) rootView, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
