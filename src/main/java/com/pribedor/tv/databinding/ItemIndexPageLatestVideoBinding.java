/*
 * Holds the item_index_page_latest_video layout as a RelativeLayout root with two UiTextView
 * fields, a RoundedImageView and two LinearLayout fields. inflate creates the tree and bind
 * resolves the children in field order. The item field needs no lookup because it is the root
 * itself. An instance is built only when all five looked-up views exist.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class ItemIndexPageLatestVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UiTextView douban;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final UiTextView name;

  @NonNull
  public final LinearLayout previewCount;

  @NonNull
  public final LinearLayout star;

  private ItemIndexPageLatestVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull UiTextView douban, @NonNull RoundedImageView imageView,
      @NonNull RelativeLayout item, @NonNull UiTextView name,
      @NonNull LinearLayout previewCount, @NonNull LinearLayout star) {
    this.rootView = rootView;
    this.douban = douban;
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
  public static ItemIndexPageLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexPageLatestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater builds matching layout params but does not attach.
    // attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.item_index_page_latest_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexPageLatestVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // Lookups run in the order douban, imageView, name, preview_count, star. The first one absent
    // ends the block, and id then names it in the message.
    missingId: {
      id = R.id.douban;
      UiTextView douban = ViewBindings.findChildViewById(rootView, id);
      if (douban == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // item is the root itself, so no lookup happens and id is not changed. This step cannot
      // break out, only fail on the cast if the root is not a RelativeLayout.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.name;
      UiTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The resource id is preview_count while the field is previewCount. A rename in the layout
      // must use the id form.
      id = R.id.preview_count;
      LinearLayout previewCount = ViewBindings.findChildViewById(rootView, id);
      if (previewCount == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // item and getRoot() return the same RelativeLayout object, so a change through one shows
      // through the other.
      return new ItemIndexPageLatestVideoBinding((RelativeLayout) rootView, douban, imageView, item,
          name, previewCount, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/name form, so the message identifies which of the five
    // looked-up views was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
