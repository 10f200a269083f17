/*
 * Binds page_tiyatir: a LinearLayout root with a StatefulLayout and a TabVerticalGridView inside.
 * inflate builds the tree and passes it to bind. bind returns a binding only when both children
 * are found; otherwise it throws a NullPointerException naming the missing id.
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

public final class PageTiyatirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final TabVerticalGridView recyclerView;

  private PageTiyatirBinding(@NonNull LinearLayout rootView, @NonNull StatefulLayout emptyLayout,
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
  public static PageTiyatirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTiyatirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a given parent only supplies layout params. attachToParent true
    // therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.page_tiyatir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTiyatirBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id in place for the
    // message. emptyLayout is checked before recyclerView.
    missingId: {
      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The id is recyclerView, but the element must be a TabVerticalGridView, because the generic
      // lookup is cast to that type on assignment.
      TabVerticalGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children were found here. The root must be a LinearLayout for this cast to succeed.
      return new PageTiyatirBinding((LinearLayout) rootView, emptyLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
