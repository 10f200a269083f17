/*
 * Binds the main stateful fragment layout, whose root is a StatefulLayout wrapping a FrameLayout
 * content container. bind looks up only the container by id. The root itself is exposed twice,
 * through getRoot and through emptyLayout.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.pribedor.tv.R;

public final class FragmentMainStatefulBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Same object as rootView. It is set by casting the root in bind rather than by an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  private FragmentMainStatefulBinding(@NonNull StatefulLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull StatefulLayout emptyLayout) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStatefulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainStatefulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_stateful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainStatefulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup that can fail here; a null result breaks out and the message names
      // contentContainer.
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // Casting the root instead of searching means emptyLayout needs no id of its own; a root of
      // another type throws ClassCastException here.
      StatefulLayout emptyLayout = (StatefulLayout) rootView;

      return new FragmentMainStatefulBinding((StatefulLayout) rootView, contentContainer,
          emptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
