/*
 * Binds an episode group header row: a ShapeLinearLayout root with a title, a completed tag and a
 * divider line. inflate builds it from item_episode_group. bind looks up the three children in
 * order, stops at the first missing one and reports it by resource name.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;

public final class ItemEpisodeGroupBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Required like the other children: bind fails if the layout lacks it, so callers can use it
   * without null checks.
   */
  @NonNull
  public final ShapeUiTextView episodeCompletedTag;

  @NonNull
  public final ShapeView line;

  @NonNull
  public final ShapeUiTextView title;

  private ItemEpisodeGroupBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeUiTextView episodeCompletedTag, @NonNull ShapeView line,
      @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.episodeCompletedTag = episodeCompletedTag;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout parameters during inflation; the separate addView call made when
   * attachToParent is true needs a non-null parent.
   */
  @NonNull
  public static ItemEpisodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order and a break skips the rest. With episodeCompletedTag and line
    // present but title absent, id ends as R.id.title and that name appears in the message.
    missingId: {
      id = R.id.episodeCompletedTag;
      ShapeUiTextView episodeCompletedTag = ViewBindings.findChildViewById(rootView, id);
      if (episodeCompletedTag == null) {
        break missingId;
      }

      id = R.id.line;
      ShapeView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // No field aliases the root here, so it is reachable only through getRoot; the cast throws
      // ClassCastException if the view is not a ShapeLinearLayout.
      return new ItemEpisodeGroupBinding((ShapeLinearLayout) rootView, episodeCompletedTag, line,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
