/*
 * Wraps the item_special_tag_arrow layout, exposing its root, the arrow image, the item container
 * and the title. The inflate overloads build the view tree and pass it to bind. bind looks up the
 * three children in order and fails on the first one that is absent.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;

public final class ItemSpecialTagArrowBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private ItemSpecialTagArrowBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView arrow, @NonNull ShapeLinearLayout item,
      @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTagArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTagArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so the parent only provides layout parameters.
    // addView then attaches it when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.item_special_tag_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTagArrowBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so when a lookup fails and control breaks
    // out of the labeled block, the exception names that view. For example, if arrow is found but
    // item is not, id is R.id.item and the message gives its resource name.
    int id = R.id.arrow;
    missingId: {
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item;
      ShapeLinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShapeRelativeLayout.
      return new ItemSpecialTagArrowBinding((ShapeRelativeLayout) rootView, arrow, item, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
