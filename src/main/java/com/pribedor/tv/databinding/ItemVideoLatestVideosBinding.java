/*
 * Binds item_video_latest_videos, a ScaleRelativeLayout root with six required children, to typed
 * fields. inflate loads the tree and passes the root to bind. bind resolves douban, imageView,
 * star, title, titleLayout and vipTag in that order and takes item from the root itself. It
 * returns the binding only when every lookup succeeds.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemVideoLatestVideosBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final UiTextView douban;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * The root view, not a child: bind casts rootView into this field, so item and getRoot() are the
   * same object.
   */
  @NonNull
  public final ScaleRelativeLayout item;

  @NonNull
  public final ImageView star;

  @NonNull
  public final UiTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView vipTag;

  private ItemVideoLatestVideosBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull UiTextView douban, @NonNull RoundedImageView imageView,
      @NonNull ScaleRelativeLayout item, @NonNull ImageView star, @NonNull UiTextView title,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.douban = douban;
    this.imageView = imageView;
    this.item = item;
    this.star = star;
    this.title = title;
    this.titleLayout = titleLayout;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLatestVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLatestVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind needs; attaching
    // happens below only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_video_latest_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLatestVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With six lookups, id tracks which one failed. E.g. if douban, imageView and star are found
    // but title is absent, id is left at R.id.title, so the message names title and not any later
    // missing view.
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

      // Taken by a cast between lookups because findChildViewById searches only below the root;
      // this step cannot yield null and never sets id.
      ScaleRelativeLayout item = (ScaleRelativeLayout) rootView;

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor's root argument, so root and item both
      // end up pointing at it.
      return new ItemVideoLatestVideosBinding((ScaleRelativeLayout) rootView, douban, imageView,
          item, star, title, titleLayout, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
