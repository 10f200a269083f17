/*
 * Wraps the item_latest_videos_page_menus layout, a FocusedRelativeLayout root with a ShapeView
 * line and a title, and exposes the root a second time as item. The inflate overloads build the
 * tree and hand it to bind. bind checks line and then title and throws NullPointerException naming
 * the first absent id, so every field of a returned instance is set.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class ItemLatestVideosPageMenusBinding implements ViewBinding {
  @NonNull
  private final FocusedRelativeLayout rootView;

  @NonNull
  public final FocusedRelativeLayout item;

  @NonNull
  public final ShapeView line;

  @NonNull
  public final UiTextView title;

  private ItemLatestVideosPageMenusBinding(@NonNull FocusedRelativeLayout rootView,
      @NonNull FocusedRelativeLayout item, @NonNull ShapeView line, @NonNull UiTextView title) {
    this.rootView = rootView;
    this.item = item;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestVideosPageMenusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestVideosPageMenusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true the code adds the
    // root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_latest_videos_page_menus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestVideosPageMenusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrongly typed root fails with ClassCastException
      // even if both children are present.
      FocusedRelativeLayout item = (FocusedRelativeLayout) rootView;

      id = R.id.line;
      ShapeView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemLatestVideosPageMenusBinding((FocusedRelativeLayout) rootView, item, line,
          title);
    }
    // Example: if line is found but title is not, id was last set to R.id.title, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
