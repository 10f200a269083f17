/*
 * Wraps the item_select_video_category layout, a FocusedLinearLayout root with one ShapeUiTextView
 * title, and exposes the root a second time as item. inflate builds the tree and calls bind. bind
 * needs only the title child and throws NullPointerException with that id's resource name if it is
 * absent.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class ItemSelectVideoCategoryBinding implements ViewBinding {
  @NonNull
  private final FocusedLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private ItemSelectVideoCategoryBinding(@NonNull FocusedLinearLayout rootView,
      @NonNull FocusedLinearLayout item, @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectVideoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVideoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent sets the root's layout params from it. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_video_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVideoCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before the title lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      FocusedLinearLayout item = (FocusedLinearLayout) rootView;

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSelectVideoCategoryBinding((FocusedLinearLayout) rootView, item, title);
    }
    // Only one id can reach here, R.id.title, because it is the single child lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
