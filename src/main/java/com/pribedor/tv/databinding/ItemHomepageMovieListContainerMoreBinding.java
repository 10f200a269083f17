/*
 * Holds the item_homepage_movie_list_container_more layout, with a LinearLayout root and the same
 * five FrameLayout ids as the plain movie container. inflate passes its root to bind, which
 * resolves layout1 through layout5 and builds the holder only when every slot is present. The
 * shared ids let callers fill either container the same way, though the two classes share no type.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class ItemHomepageMovieListContainerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  private ItemHomepageMovieListContainerMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3,
      @NonNull FrameLayout layout4, @NonNull FrameLayout layout5) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageMovieListContainerMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are dropped, so the inflated item has no
    // layout params until attached with some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageMovieListContainerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since parent.addView is called directly
    // below.
    View root = inflater.inflate(R.layout.item_homepage_movie_list_container_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageMovieListContainerMoreBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // The label lets one throw site serve all five lookups. id is reassigned before each lookup,
    // so it always names the view that broke out.
    missingId: {
      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      // The private constructor is reached only after all five checks pass, so the public fields
      // are never null.
      return new ItemHomepageMovieListContainerMoreBinding((LinearLayout) rootView, layout1, layout2,
          layout3, layout4, layout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
