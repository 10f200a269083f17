/*
 * Wraps one inflated item_index_page_latest_video_more layout and keeps its RelativeLayout root
 * and five child views in final fields, so callers do not repeat view lookups. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * existing view straight to bind. bind resolves each required child by id and either builds the
 * holder or throws, so a constructed instance never has a null field. The item field and getRoot()
 * refer to the same root view object.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class ItemIndexPageLatestVideoMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView image;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final UiTextView name;

  @NonNull
  public final UiTextView previewCount;

  @NonNull
  public final LinearLayout star;

  private ItemIndexPageLatestVideoMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView image, @NonNull ImageView imageView, @NonNull RelativeLayout item,
      @NonNull UiTextView name, @NonNull UiTextView previewCount, @NonNull LinearLayout star) {
    this.rootView = rootView;
    this.image = image;
    this.imageView = imageView;
    this.item = item;
    this.name = name;
    this.previewCount = previewCount;
    this.star = star;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexPageLatestVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexPageLatestVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is always left to the check below, and parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_index_page_latest_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexPageLatestVideoMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.image;
      CardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root view doubles as the item field. This cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, and it runs before name is looked up.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.name;
      UiTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.preview_count;
      UiTextView previewCount = ViewBindings.findChildViewById(rootView, id);
      if (previewCount == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      return new ItemIndexPageLatestVideoMoreBinding((RelativeLayout) rootView, image, imageView,
          item, name, previewCount, star);
    }
    // Example: if image, imageView and name are found but preview_count is not, id still holds
    // R.id.preview_count here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
