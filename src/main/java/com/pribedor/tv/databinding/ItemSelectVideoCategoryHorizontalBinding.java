/*
 * Wraps the views of the item_select_video_category_horizontal layout so callers can reach its
 * root and title directly instead of calling findViewById. Both inflate overloads build the view
 * tree and pass it to bind, which looks up the title and creates the instance. Callers can also
 * call bind on a view that is already inflated.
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

public final class ItemSelectVideoCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final FocusedLinearLayout rootView;

  /**
   * This is the same object as the root. bind sets it by casting the root view, not by an ID
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final FocusedLinearLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private ItemSelectVideoCategoryHorizontalBinding(@NonNull FocusedLinearLayout rootView,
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
  public static ItemSelectVideoCategoryHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectVideoCategoryHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and attaching is left
    // to addView below. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.item_select_video_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectVideoCategoryHorizontalBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a FocusedLinearLayout, before
    // the title is searched.
    FocusedLinearLayout item = (FocusedLinearLayout) rootView;

    int id = R.id.title;
    ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new ItemSelectVideoCategoryHorizontalBinding((FocusedLinearLayout) rootView, item,
        title);
  }
}
