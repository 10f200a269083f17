/*
 * Binds a row combining the five-slot movie container with a section title. Each child is found by
 * id and then bound through its own binding class. The movie container comes first here, unlike
 * the video title rows, so it is the one reported when both are missing.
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

public final class ItemHomepageMovieListTitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemHomepageMovieListContainerBinding movieContainer;

  @NonNull
  public final HomepageMultiSectionTitleBinding titleLayout;

  private ItemHomepageMovieListTitleRowBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomepageMovieListContainerBinding movieContainer,
      @NonNull HomepageMultiSectionTitleBinding titleLayout) {
    this.rootView = rootView;
    this.movieContainer = movieContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageMovieListTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageMovieListTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_movie_list_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageMovieListTitleRowBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // If movieContainer is absent, the break happens before titleLayout is looked up. A missing
    // title is reported only once the container passes.
    missingId: {
      id = R.id.movieContainer;
      View movieContainer = ViewBindings.findChildViewById(rootView, id);
      if (movieContainer == null) {
        break missingId;
      }
      // This nested bind checks layout1 to layout5 inside the container and throws on its own for
      // an inner gap, before titleLayout is checked.
      ItemHomepageMovieListContainerBinding binding_movieContainer = ItemHomepageMovieListContainerBinding.bind(movieContainer);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title's inner views are validated by HomepageMultiSectionTitleBinding.bind, which
      // throws directly if one is missing.
      HomepageMultiSectionTitleBinding binding_titleLayout = HomepageMultiSectionTitleBinding.bind(titleLayout);

      return new ItemHomepageMovieListTitleRowBinding((LinearLayout) rootView,
          binding_movieContainer, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
