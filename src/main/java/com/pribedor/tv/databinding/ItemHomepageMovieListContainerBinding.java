/*
 * Holds the item_homepage_movie_list_container layout as a LinearLayout root with five FrameLayout
 * slots, layout1 to layout5. inflate creates the tree and passes its root to bind, which checks
 * all five in order before building the holder. ItemHomepageMovieListTitleRowBinding binds its
 * movieContainer view through this class, so the five ids must exist under that view.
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

public final class ItemHomepageMovieListContainerBinding implements ViewBinding {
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

  private ItemHomepageMovieListContainerBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomepageMovieListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageMovieListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, which bind needs. A true here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_homepage_movie_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageMovieListContainerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // Lookups run from layout1 to layout5 and stop at the first null. For example, if layout4 is
    // missing, id equals R.id.layout4 at the break and layout5 is never looked up.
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

      // All five slots are non-null here, matching the NonNull fields. The root cast throws
      // ClassCastException for any root other than LinearLayout.
      return new ItemHomepageMovieListContainerBinding((LinearLayout) rootView, layout1, layout2,
          layout3, layout4, layout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message carries the full resource name from
    // getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
