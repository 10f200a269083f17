/*
 * Binds a country item on the home page: a plain RelativeLayout root with a ShapeableImageView and
 * a title. inflate builds it from item_home_page_country, and bind checks both children, failing
 * with the resource name of the first missing id.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;

public final class ItemHomePageCountryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private ItemHomePageCountryBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image, @NonNull RelativeLayout item,
      @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePageCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent for layout parameters but does not attach; the optional addView
   * afterwards needs a non-null parent.
   */
  @NonNull
  public static ItemHomePageCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_page_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageCountryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // image is searched first and title second, and the first one found null ends the block with
    // its id in id. For example, a layout without image reports R.id.image even if title is also
    // missing.
    missingId: {
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself is the item, so it is cast rather than looked up; a root of another type
      // makes the cast throw ClassCastException.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHomePageCountryBinding((RelativeLayout) rootView, image, item, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
