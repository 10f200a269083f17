/*
 * Binds an item of the error-report video list: a ShapeRelativeLayout root holding two images,
 * imageView and tag. inflate builds it from item_err_report_videolist, and bind checks both images
 * before wrapping them with the root.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.tv.R;

public final class ItemErrReportVideolistBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same instance as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final ShapeRelativeLayout item;

  @NonNull
  public final ImageView tag;

  private ItemErrReportVideolistBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ShapeRelativeLayout item, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.item = item;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrReportVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated root stays unattached during inflation, so parent only sets its layout
   * parameters; with attachToParent true, parent must not be null.
   */
  @NonNull
  public static ItemErrReportVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_err_report_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrReportVideolistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding the id it searched for, so the exception
    // names the absent view. imageView is checked before tag, so if both are missing only
    // imageView is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Taken between the two lookups; the root needs no search, only a cast that throws
      // ClassCastException for a different root type.
      ShapeRelativeLayout item = (ShapeRelativeLayout) rootView;

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new ItemErrReportVideolistBinding((ShapeRelativeLayout) rootView, imageView, item, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
