/*
 * Binds the page_chanels layout: a LinearLayout root holding a StatefulLayout and a
 * TabVerticalGridView. Both inflate overloads end in bind. bind finds the two views by id and
 * returns an instance only if both exist; otherwise it throws with the missing id's resource name.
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

public final class PageChanelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final TabVerticalGridView recyclerView;

  private PageChanelsBinding(@NonNull LinearLayout rootView, @NonNull StatefulLayout emptyLayout,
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
  public static PageChanelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageChanelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView lets the parent supply layout
    // params without attaching twice. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.page_chanels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageChanelsBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout root to be a LinearLayout. PageIndexBinding binds the same
      // two ids but under a ConstraintLayout root, so a tree from one layout cannot be bound by
      // the other class.
      return new PageChanelsBinding((LinearLayout) rootView, emptyLayout, recyclerView);
    }
    // If emptyLayout is missing, recyclerView is never looked up, so the message names only
    // emptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
