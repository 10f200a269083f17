/*
 * Binds the header_video_detail_page_episode layout to four typed views under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind looks the four ids up in order and throws
 * naming the first one absent. Only a fully resolved set reaches the private constructor, so every
 * field holds a view.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class HeaderVideoDetailPageEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UiTextView episodeCount;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final RecyclerView groupList;

  @NonNull
  public final LinearLayout titleBar;

  private HeaderVideoDetailPageEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull UiTextView episodeCount, @NonNull RecyclerView episodeList,
      @NonNull RecyclerView groupList, @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.episodeCount = episodeCount;
    this.episodeList = episodeList;
    this.groupList = groupList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoDetailPageEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoDetailPageEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.header_video_detail_page_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoDetailPageEpisodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it naming the failed one. If both
      // episode_list and title_bar are missing, episode_list is reported because it comes first.
      id = R.id.episode_count;
      UiTextView episodeCount = ViewBindings.findChildViewById(rootView, id);
      if (episodeCount == null) {
        break missingId;
      }

      id = R.id.episode_list;
      RecyclerView episodeList = ViewBindings.findChildViewById(rootView, id);
      if (episodeList == null) {
        break missingId;
      }

      id = R.id.group_list;
      RecyclerView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeaderVideoDetailPageEpisodeBinding((LinearLayout) rootView, episodeCount,
          episodeList, groupList, titleBar);
    }
    // getResourceName returns the "package:type/entry" form. A missing group_list gives a message
    // ending in ":id/group_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
