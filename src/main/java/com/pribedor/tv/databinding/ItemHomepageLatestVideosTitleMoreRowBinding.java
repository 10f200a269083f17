/*
 * Binds a row made of a section title and a "more" video container, each held as its own nested
 * binding rather than as a raw view. bind finds each child view by id and then delegates to the
 * child binding's bind, so validation walks down the whole nested tree. The row's LinearLayout
 * root is exposed through getRoot. The fields are fixed at construction.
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

import com.pribedor.tv.R;

public final class ItemHomepageLatestVideosTitleMoreRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomepageMultiSectionTitleBinding titleLayout;

  @NonNull
  public final ItemHomepageLatestVideosContainerMoreBinding videoContainer;

  private ItemHomepageLatestVideosTitleMoreRowBinding(@NonNull LinearLayout rootView,
      @NonNull HomepageMultiSectionTitleBinding titleLayout,
      @NonNull ItemHomepageLatestVideosContainerMoreBinding videoContainer) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageLatestVideosTitleMoreRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageLatestVideosTitleMoreRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_latest_videos_title_more_row, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageLatestVideosTitleMoreRowBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // The title is resolved before the container, so if both are missing the exception names
    // titleLayout.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found. A missing view inside the title layout
      // throws from HomepageMultiSectionTitleBinding.bind with that inner id, before
      // videoContainer is checked.
      HomepageMultiSectionTitleBinding binding_titleLayout = HomepageMultiSectionTitleBinding.bind(titleLayout);

      id = R.id.videoContainer;
      View videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      // Only the outer id is guarded by this block. A missing layout1 to layout3 inside the
      // container throws from the nested bind, not from the break below.
      ItemHomepageLatestVideosContainerMoreBinding binding_videoContainer = ItemHomepageLatestVideosContainerMoreBinding.bind(videoContainer);

      return new ItemHomepageLatestVideosTitleMoreRowBinding((LinearLayout) rootView,
          binding_titleLayout, binding_videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
