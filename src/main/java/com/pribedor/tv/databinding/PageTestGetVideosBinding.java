/*
 * Binds page_test_get_videos, a LinearLayout root holding a RecyclerView, a LinearLayout title bar
 * and five TextViews. inflate builds the tree and passes it to bind. bind collects the seven
 * children, throwing a NullPointerException that names the first missing id in check order. The
 * binding only holds references: filling the text views and giving the list an adapter is left to
 * the caller.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class PageTestGetVideosBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The root's type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appMemoryInfo;

  @NonNull
  public final TextView countInfo;

  @NonNull
  public final TextView loadMoreHint;

  @NonNull
  public final TextView pageInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView systemMemoryInfo;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Private, so every instance has passed bind's null checks, and all seven children are present.
   */
  private PageTestGetVideosBinding(@NonNull LinearLayout rootView, @NonNull TextView appMemoryInfo,
      @NonNull TextView countInfo, @NonNull TextView loadMoreHint, @NonNull TextView pageInfo,
      @NonNull RecyclerView recyclerView, @NonNull TextView systemMemoryInfo,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.appMemoryInfo = appMemoryInfo;
    this.countInfo = countInfo;
    this.loadMoreHint = loadMoreHint;
    this.pageInfo = pageInfo;
    this.recyclerView = recyclerView;
    this.systemMemoryInfo = systemMemoryInfo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTestGetVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTestGetVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind wrap the layout's own root. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.page_test_get_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTestGetVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching. A break therefore leaves id naming the first
    // absent view, which the code after the block reports. Lookups follow the field order, from
    // appMemoryInfo to titleBar.
    missingId: {
      id = R.id.appMemoryInfo;
      TextView appMemoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (appMemoryInfo == null) {
        break missingId;
      }

      id = R.id.countInfo;
      TextView countInfo = ViewBindings.findChildViewById(rootView, id);
      if (countInfo == null) {
        break missingId;
      }

      id = R.id.loadMoreHint;
      TextView loadMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreHint == null) {
        break missingId;
      }

      id = R.id.pageInfo;
      TextView pageInfo = ViewBindings.findChildViewById(rootView, id);
      if (pageInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.systemMemoryInfo;
      TextView systemMemoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (systemMemoryInfo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when all seven children were found. A root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new PageTestGetVideosBinding((LinearLayout) rootView, appMemoryInfo, countInfo,
          loadMoreHint, pageInfo, recyclerView, systemMemoryInfo, titleBar);
    }
    // The integer id is turned into its resource name, so the message names the missing layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
