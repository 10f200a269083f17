/*
 * Wraps the page_search_new layout, whose ConstraintLayout root holds one RecyclerView, exposed as
 * videoList. The inflate overloads build the tree and pass it to bind. bind looks up that single
 * id and throws a NullPointerException naming it when it is absent.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class PageSearchNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView videoList;

  private PageSearchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root. Calling with
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.page_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSearchNewBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the failure is raised inline rather than through a shared exit
    // block.
    int id = R.id.videoList;
    RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
    if (videoList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException.
    return new PageSearchNewBinding((ConstraintLayout) rootView, videoList);
  }
}
