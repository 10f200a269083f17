/*
 * Inflates and binds the recommends menu item, requiring the title text view to be present before
 * a binding exists. inflate passes the new root to bind. The root cast and the title lookup are
 * the only two ways binding can fail.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

/**
 * Binding for item_homepage_pribedor_recommends_menu. Its root is a FocusedLinearLayout and it holds
 * one title view.
 */
public final class ItemHomepagePribedorRecommendsMenuBinding implements ViewBinding {
  @NonNull
  private final FocusedLinearLayout rootView;

  @NonNull
  public final ShapeUiTextView title;

  private ItemHomepagePribedorRecommendsMenuBinding(@NonNull FocusedLinearLayout rootView,
      @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepagePribedorRecommendsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepagePribedorRecommendsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the menu item root itself, which bind needs for the cast. A true here
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_homepage_pribedor_recommends_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepagePribedorRecommendsMenuBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // One lookup sits in the block; a null title breaks out with id set to R.id.title for the
    // message.
    missingId: {
      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FocusedLinearLayout.
      return new ItemHomepagePribedorRecommendsMenuBinding((FocusedLinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
