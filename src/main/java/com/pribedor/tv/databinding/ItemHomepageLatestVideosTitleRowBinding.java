/*
 * Binds a row pairing a section title with the three-slot latest-videos container, mirroring the
 * "more" row but nesting ItemHomepageLatestVideosContainerBinding. inflate hands the root to bind,
 * which finds titleLayout and then videoContainer and wraps each in its own binding. Any required
 * view missing at either level throws before an instance is built.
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

public final class ItemHomepageLatestVideosTitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomepageMultiSectionTitleBinding titleLayout;

  @NonNull
  public final ItemHomepageLatestVideosContainerBinding videoContainer;

  private ItemHomepageLatestVideosTitleRowBinding(@NonNull LinearLayout rootView,
      @NonNull HomepageMultiSectionTitleBinding titleLayout,
      @NonNull ItemHomepageLatestVideosContainerBinding videoContainer) {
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
  public static ItemHomepageLatestVideosTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageLatestVideosTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_latest_videos_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageLatestVideosTitleRowBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // id is assigned just before each lookup, so the exception reports the first absent child in
    // order: titleLayout, then videoContainer.
    missingId: {
      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title's own children are checked here. A failure throws from
      // HomepageMultiSectionTitleBinding.bind and never reaches the break below.
      HomepageMultiSectionTitleBinding binding_titleLayout = HomepageMultiSectionTitleBinding.bind(titleLayout);

      id = R.id.videoContainer;
      View videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      // The videoContainer view becomes the root of the nested binding, so it must be a
      // LinearLayout with layout1 to layout3 beneath it.
      ItemHomepageLatestVideosContainerBinding binding_videoContainer = ItemHomepageLatestVideosContainerBinding.bind(videoContainer);

      return new ItemHomepageLatestVideosTitleRowBinding((LinearLayout) rootView, binding_titleLayout,
          binding_videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
