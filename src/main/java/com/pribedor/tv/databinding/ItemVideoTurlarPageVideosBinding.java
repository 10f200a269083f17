/*
 * Binds the item_video_turlar_page_videos layout, whose root must be a ScaleRelativeLayout, to
 * typed fields for its views. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and either builds the binding from all of them or throws, naming the first id
 * it could not find. The root is exposed twice: through getRoot and through the public item field.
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

public final class ItemVideoTurlarPageVideosBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final UiTextView douban;

  @NonNull
  public final RoundedImageView imageView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child
   * with an item id.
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

  private ItemVideoTurlarPageVideosBinding(@NonNull ScaleRelativeLayout rootView,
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
  public static ItemVideoTurlarPageVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTurlarPageVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root instead of parent, while a
    // non-null parent still supplies layout params. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_turlar_page_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTurlarPageVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run douban, imageView, star, title, titleLayout, vipTag. If both star and title are
    // missing, the message names star because its check comes first.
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

      // No lookup or null check is done here. A root that is not a ScaleRelativeLayout fails with
      // ClassCastException instead of the missing-view error.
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

      return new ItemVideoTurlarPageVideosBinding((ScaleRelativeLayout) rootView, douban, imageView,
          item, star, title, titleLayout, vipTag);
    }
    // Only a break reaches this line, so id holds the failed lookup's resource id, and
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
