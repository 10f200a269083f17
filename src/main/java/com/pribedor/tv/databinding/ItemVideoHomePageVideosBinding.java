/*
 * Wraps the item_video_home_page_videos layout, exposing its ScaleRelativeLayout root, six child
 * views, and the root again as item. inflate builds the tree and passes it to bind. bind looks up
 * each child by ID in order, throws for the first one missing, and otherwise constructs the
 * binding.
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

public final class ItemVideoHomePageVideosBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final UiTextView douban;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * This refers to the same view as the root. bind sets it by casting rather than by an ID lookup,
   * so it can never be the missing view.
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

  private ItemVideoHomePageVideosBinding(@NonNull ScaleRelativeLayout rootView,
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
  public static ItemVideoHomePageVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomePageVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. addView below attaches
    // the view on request and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_home_page_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomePageVideosBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break out of the labeled block leaves the failed
    // view's ID for the message. If douban, imageView and star resolve but title does not, the
    // exception names R.id.title.
    int id = R.id.douban;
    missingId: {
      UiTextView douban = ViewBindings.findChildViewById(rootView, id);
      if (douban == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, because item is the root itself. A root of another
      // type throws ClassCastException before star is searched.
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

      return new ItemVideoHomePageVideosBinding((ScaleRelativeLayout) rootView, douban, imageView,
          item, star, title, titleLayout, vipTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
