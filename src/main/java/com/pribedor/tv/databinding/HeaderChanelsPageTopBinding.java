/*
 * Binds the header_chanels_page_top layout: inflate creates it and passes the root to bind, which
 * finds twelve child views by id, in field order, and wraps them with the root in one object. Any
 * id that finds no view ends the lookups with a NullPointerException carrying that id's resource
 * name. The root must be a LinearLayout for the final cast to succeed.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class HeaderChanelsPageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  /**
   * Typed as ScaleLinearLayout, so the layout must declare that class or a subclass under
   * image1Layout; any other class there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ScaleLinearLayout image1Layout;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ScaleLinearLayout image4Layout;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final FocusedRelativeLayout imageFocusLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as a plain LinearLayout, so any LinearLayout subclass under this id passes the
   * lookup.
   */
  @NonNull
  public final LinearLayout indicatorLayout;

  /**
   * Takes the views in the same order bind finds them and checks nothing, so only bind should call
   * it.
   */
  private HeaderChanelsPageTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ScaleLinearLayout image1Layout, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ScaleLinearLayout image4Layout, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull FocusedRelativeLayout imageFocusLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout indicatorLayout) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image1Layout = image1Layout;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image4Layout = image4Layout;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.imageFocusLayout = imageFocusLayout;
    this.imageView = imageView;
    this.indicatorLayout = indicatorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderChanelsPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderChanelsPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root, which bind needs, and the attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.header_chanels_page_top, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderChanelsPageTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when image1Layout is missing, for example, the
      // break leaves id at R.id.image1Layout and the error names that entry.
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image1Layout;
      ScaleLinearLayout image1Layout = ViewBindings.findChildViewById(rootView, id);
      if (image1Layout == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image4Layout;
      ScaleLinearLayout image4Layout = ViewBindings.findChildViewById(rootView, id);
      if (image4Layout == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.imageFocusLayout;
      FocusedRelativeLayout imageFocusLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFocusLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the root cast happens here, after every child
      // has been found.
      return new HeaderChanelsPageTopBinding((LinearLayout) rootView, image1, image1Layout, image2,
          image3, image4, image4Layout, image5, image6, image7, imageFocusLayout, imageView,
          indicatorLayout);
    }
    // The message ends with the resource name, for example :id/imageView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
