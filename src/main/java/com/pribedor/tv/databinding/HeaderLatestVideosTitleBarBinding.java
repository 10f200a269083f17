/*
 * Binds the header_latest_videos_title_bar layout: inflate creates it, and bind finds the more and
 * title views by id in that order. The item field is not looked up; it is the root itself, so item
 * and getRoot() return the same LinearLayout. The first id that finds no view ends the lookups
 * with a NullPointerException naming it.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class HeaderLatestVideosTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so changes made through item affect the whole bar.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ShapeUiTextView more;

  @NonNull
  public final UiTextView title;

  private HeaderLatestVideosTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull ShapeUiTextView more, @NonNull UiTextView title) {
    this.rootView = rootView;
    this.item = item;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLatestVideosTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLatestVideosTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and addView below attaches only on request, which then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.header_latest_videos_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLatestVideosTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Taken from rootView with no lookup, so it can never be the missing view; a root that is
      // not a LinearLayout fails here with a ClassCastException before any id is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.more;
      ShapeUiTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // If more was found but title is missing, id now holds R.id.title, and that is the name the
      // error reports.
      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as item.
      return new HeaderLatestVideosTitleBarBinding((LinearLayout) rootView, item, more, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
