/*
 * Wraps the item_turlar_page_movie_list_container layout: a LinearLayout root holding five
 * FrameLayout slots bound as layout1 to layout5. inflate builds the tree and passes it to bind,
 * which looks the slots up in order and throws on the first missing one. A binding therefore
 * exists only when all five slots are found.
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

public final class ItemTurlarPageMovieListContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each slot field is non-null once bind returns, because bind throws before the constructor runs
   * if any lookup gives null.
   */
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

  private ItemTurlarPageMovieListContainerBinding(@NonNull LinearLayout rootView,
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
  public static ItemTurlarPageMovieListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurlarPageMovieListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent set layout parameters without adding the
    // view. addView below attaches it only when asked and throws if the parent is null.
    View root = inflater.inflate(R.layout.item_turlar_page_movie_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurlarPageMovieListContainerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the throw after the block reports the slot that
    // failed. If layout1 to layout3 resolve and layout4 does not, the message names R.id.layout4
    // and the layout5 lookup is skipped.
    int id = R.id.layout1;
    missingId: {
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

      return new ItemTurlarPageMovieListContainerBinding((LinearLayout) rootView, layout1, layout2,
          layout3, layout4, layout5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
