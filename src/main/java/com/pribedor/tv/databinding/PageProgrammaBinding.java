/*
 * Binds the page_programma layout to a LinearLayout root plus a StatefulLayout and a
 * TabVerticalGridView, the same view types PageKinoBinding exposes for page_kino. inflate turns
 * the layout into views, and bind checks both IDs. It returns a binding whose fields are all
 * non-null, or it throws.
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

import com.gturedi.views.StatefulLayout;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.TabVerticalGridView;

public final class PageProgrammaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final TabVerticalGridView recyclerView;

  private PageProgrammaBinding(@NonNull LinearLayout rootView, @NonNull StatefulLayout emptyLayout,
      @NonNull TabVerticalGridView recyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageProgrammaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageProgrammaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; whether the view is actually added depends
    // on attachToParent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.page_programma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageProgrammaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If emptyLayout is found but recyclerView is not, id was last set to R.id.recyclerView, so
    // the exception message names that ID rather than emptyLayout.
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

      return new PageProgrammaBinding((LinearLayout) rootView, emptyLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
