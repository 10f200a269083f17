/*
 * Holds the item_homepage_latest_videos_container_more layout, with the same LinearLayout root and
 * layout1 to layout3 FrameLayout slots as the plain container. inflate creates the tree and bind
 * resolves the slots, so an instance exists only once all three are found.
 * ItemHomepageLatestVideosTitleMoreRowBinding binds its videoContainer through this class.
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

public final class ItemHomepageLatestVideosContainerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  private ItemHomepageLatestVideosContainerMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageLatestVideosContainerMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to create layout params for, so the root's
    // layout_* attributes are not applied. A caller adding the view later must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageLatestVideosContainerMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_latest_videos_container_more, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageLatestVideosContainerMoreBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself, and returns null when an
    // id is absent. The first null breaks out with id still set to that view's id.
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. That case
      // is separate from the missing-view exception below.
      return new ItemHomepageLatestVideosContainerMoreBinding((LinearLayout) rootView, layout1,
          layout2, layout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
