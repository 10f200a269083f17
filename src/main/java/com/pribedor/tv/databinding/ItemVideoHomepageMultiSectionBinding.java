/*
 * Wraps the item_video_homepage_multi_section layout, exposing its ShapeRelativeLayout root, six
 * children, and the root again as item. The inflate overloads build the tree and pass it to bind.
 * bind resolves the children by ID in order and throws for the first one missing.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class ItemVideoHomepageMultiSectionBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final UiTextView douban;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * This is the same view as the root; bind sets it with a cast and never looks it up by ID.
   */
  @NonNull
  public final ShapeRelativeLayout item;

  @NonNull
  public final ImageView star;

  /**
   * It is typed as a plain TextView, so callers get only the TextView API through this field.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView vipTag;

  private ItemVideoHomepageMultiSectionBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull UiTextView douban, @NonNull RoundedImageView imageView,
      @NonNull ShapeRelativeLayout item, @NonNull ImageView star, @NonNull TextView title,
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
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomepageMultiSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomepageMultiSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At inflation the parent only supplies layout parameters. addView below attaches the view on
    // request and throws when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_homepage_multi_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomepageMultiSectionBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to that view's ID, so breaking out of the labeled block leaves
    // the missing view's ID for the message. If douban is found but imageView is missing, the
    // exception names R.id.imageView and the remaining lookups are skipped.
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

      // item is the root itself, cast here between lookups. A root of another type throws
      // ClassCastException before star is searched.
      ShapeRelativeLayout item = (ShapeRelativeLayout) rootView;

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemVideoHomepageMultiSectionBinding((ShapeRelativeLayout) rootView, douban,
          imageView, item, star, title, titleLayout, vipTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
