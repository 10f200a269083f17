/*
 * Wraps the item_report_video_err layout, a ShapeRelativeLayout root holding a tag image and a
 * title, and exposes the root a second time as item. inflate creates the tree and calls bind. bind
 * checks tag and then title and throws with the resource name of the first missing one, so a built
 * instance has all fields set.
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
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class ItemReportVideoErrBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout item;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final UiTextView title;

  private ItemReportVideoErrBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout item, @NonNull ImageView tag, @NonNull UiTextView title) {
    this.rootView = rootView;
    this.item = item;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportVideoErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportVideoErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but is not attached. The addView below
    // attaches it only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_report_video_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportVideoErrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Casting first means a root that is not a ShapeRelativeLayout fails with ClassCastException
      // before any child lookup.
      ShapeRelativeLayout item = (ShapeRelativeLayout) rootView;

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemReportVideoErrBinding((ShapeRelativeLayout) rootView, item, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
