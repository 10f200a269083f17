/*
 * Gives typed access to the item_other_downloading layout, which has a FocusedRelativeLayout root
 * holding a description text, an image and a title text. Both inflate overloads end in bind. bind
 * looks up desc, image and title in that order and stops at the first absent id, so a returned
 * binding never carries a null view. The root has no field of its own and is reachable only
 * through getRoot().
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class ItemOtherDownloadingBinding implements ViewBinding {
  @NonNull
  private final FocusedRelativeLayout rootView;

  @NonNull
  public final UiTextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final UiTextView title;

  private ItemOtherDownloadingBinding(@NonNull FocusedRelativeLayout rootView,
      @NonNull UiTextView desc, @NonNull ImageView image, @NonNull UiTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here only affects the root's layout params. Whether the root is added to
    // parent depends solely on attachToParent.
    View root = inflater.inflate(R.layout.item_other_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherDownloadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.desc;
      UiTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A root that is not a
      // FocusedRelativeLayout throws ClassCastException here.
      return new ItemOtherDownloadingBinding((FocusedRelativeLayout) rootView, desc, image, title);
    }
    // id still holds the last id assigned before the break, for example R.id.image when desc
    // exists but image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
