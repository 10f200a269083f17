/*
 * Binds the header_index_page_latest_videos layout, whose only required child is a
 * VerticalGridView with id recyclerView. inflate creates the layout and hands its root to bind,
 * which checks for that child and either returns the binding or throws a NullPointerException
 * naming the id.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class HeaderIndexPageLatestVideosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named recyclerView after its id but typed as leanback's VerticalGridView, so the layout must
   * declare that class or a subclass here.
   */
  @NonNull
  public final VerticalGridView recyclerView;

  private HeaderIndexPageLatestVideosBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalGridView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIndexPageLatestVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIndexPageLatestVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when attachToParent is true, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.header_index_page_latest_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIndexPageLatestVideosBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing case is handled inline instead of through a labelled
    // block.
    int id = R.id.recyclerView;
    VerticalGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top view to be a LinearLayout.
    return new HeaderIndexPageLatestVideosBinding((LinearLayout) rootView, recyclerView);
  }
}
