/*
 * Binds an episode list item whose root is a ScaleLinearLayout holding one title view; inflate
 * builds it from item_episode and bind checks for the title and wraps both.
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
import com.pribedor.tv.widgets.ScaleLinearLayout;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final ScaleLinearLayout rootView;

  /**
   * Same object as the root, kept as a named field for callers.
   */
  @NonNull
  public final ScaleLinearLayout item;

  @NonNull
  public final ShapeUiTextView title;

  private ItemEpisodeBinding(@NonNull ScaleLinearLayout rootView, @NonNull ScaleLinearLayout item,
      @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflated root. When attachToParent is true it
   * must be non-null, since the root is then added with addView.
   */
  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ScaleLinearLayout item = (ScaleLinearLayout) rootView;

    // With only one required child no labeled block is used; a missing title throws at once, with
    // the id's resource name in the message.
    int id = R.id.title;
    ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, as root and as item, so both fields refer to the same layout.
    return new ItemEpisodeBinding((ScaleLinearLayout) rootView, item, title);
  }
}
