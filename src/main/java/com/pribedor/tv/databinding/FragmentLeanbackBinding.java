/*
 * Binds the leanback fragment layout, whose root LinearLayout holds a single VerticalGridView.
 * inflate produces the root and bind finds the grid by R.id.recyclerView, so that one lookup is
 * the only way binding can fail for a missing view.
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

public final class FragmentLeanbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Leanback vertical grid found under R.id.recyclerView; the only child this binding exposes.
   */
  @NonNull
  public final VerticalGridView recyclerView;

  private FragmentLeanbackBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLeanbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeanbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_leanback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeanbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      VerticalGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentLeanbackBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only when the grid lookup returned null; the message then ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
