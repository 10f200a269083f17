/*
 * Binds the page_index layout: a ConstraintLayout root with a StatefulLayout and a
 * TabVerticalGridView. Its bind uses the same two ids as PageChanelsBinding but casts the root to
 * ConstraintLayout, so each class fits only its own layout file.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.TabVerticalGridView;

public final class PageIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final TabVerticalGridView recyclerView;

  private PageIndexBinding(@NonNull ConstraintLayout rootView, @NonNull StatefulLayout emptyLayout,
      @NonNull TabVerticalGridView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is left to addView. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.page_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      TabVerticalGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point. The cast throws a ClassCastException if the
      // given root is not a ConstraintLayout, for example a view inflated from page_chanels.
      return new PageIndexBinding((ConstraintLayout) rootView, emptyLayout, recyclerView);
    }
    // id names whichever of the two lookups failed first, checking emptyLayout before
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
