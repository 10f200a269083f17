/*
 * Binds the header_video_detail_page_top layout to 14 typed child views under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind resolves the ids in a fixed order and hands
 * the views to the private constructor only when all are present. On the first absent id it stops
 * and throws with that id's resource name.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;

/**
 * Holds the root and its child views. The views are typed by their own classes (ShapeUiTextView,
 * UiTextView, ScaleLinearLayout, ImageView, RoundedImageView) so callers can use their methods
 * without casting.
 */
public final class HeaderVideoDetailPageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeUiTextView category1;

  @NonNull
  public final ShapeUiTextView category2;

  @NonNull
  public final UiTextView dayOfPrice;

  @NonNull
  public final ScaleLinearLayout favorate;

  /**
   * Declared as the platform ImageView, so any ImageView subclass in the layout is accepted for
   * this id.
   */
  @NonNull
  public final ImageView favorateIcon;

  @NonNull
  public final ScaleLinearLayout openVipDialog;

  @NonNull
  public final ShapeLinearLayout openVipLayout;

  @NonNull
  public final ScaleLinearLayout play;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ShapeUiTextView videoDesc;

  @NonNull
  public final RoundedImageView videoImage;

  @NonNull
  public final UiTextView videoTitle;

  @NonNull
  public final UiTextView vipPrice;

  @NonNull
  public final UiTextView vipTitle;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored as given.
   */
  private HeaderVideoDetailPageTopBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeUiTextView category1, @NonNull ShapeUiTextView category2,
      @NonNull UiTextView dayOfPrice, @NonNull ScaleLinearLayout favorate,
      @NonNull ImageView favorateIcon, @NonNull ScaleLinearLayout openVipDialog,
      @NonNull ShapeLinearLayout openVipLayout, @NonNull ScaleLinearLayout play,
      @NonNull ImageView starImage, @NonNull ShapeUiTextView videoDesc,
      @NonNull RoundedImageView videoImage, @NonNull UiTextView videoTitle,
      @NonNull UiTextView vipPrice, @NonNull UiTextView vipTitle) {
    this.rootView = rootView;
    this.category1 = category1;
    this.category2 = category2;
    this.dayOfPrice = dayOfPrice;
    this.favorate = favorate;
    this.favorateIcon = favorateIcon;
    this.openVipDialog = openVipDialog;
    this.openVipLayout = openVipLayout;
    this.play = play;
    this.starImage = starImage;
    this.videoDesc = videoDesc;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
    this.vipPrice = vipPrice;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoDetailPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoDetailPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the addView below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_video_detail_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoDetailPageTopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and the first missing id wins. If both favorate and vipTitle are
      // absent, the error names favorate.
      id = R.id.category1;
      ShapeUiTextView category1 = ViewBindings.findChildViewById(rootView, id);
      if (category1 == null) {
        break missingId;
      }

      id = R.id.category2;
      ShapeUiTextView category2 = ViewBindings.findChildViewById(rootView, id);
      if (category2 == null) {
        break missingId;
      }

      id = R.id.dayOfPrice;
      UiTextView dayOfPrice = ViewBindings.findChildViewById(rootView, id);
      if (dayOfPrice == null) {
        break missingId;
      }

      id = R.id.favorate;
      ScaleLinearLayout favorate = ViewBindings.findChildViewById(rootView, id);
      if (favorate == null) {
        break missingId;
      }

      id = R.id.favorateIcon;
      ImageView favorateIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorateIcon == null) {
        break missingId;
      }

      id = R.id.openVipDialog;
      ScaleLinearLayout openVipDialog = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialog == null) {
        break missingId;
      }

      // This id is snake_case while its field is camelCase. A missing view is reported as
      // open_vip_layout, not openVipLayout, in the message.
      id = R.id.open_vip_layout;
      ShapeLinearLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.play;
      ScaleLinearLayout play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.videoDesc;
      ShapeUiTextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.videoImage;
      // The result type is inferred from the assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      RoundedImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      UiTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vipPrice;
      UiTextView vipPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      UiTextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new HeaderVideoDetailPageTopBinding((LinearLayout) rootView, category1, category2,
          dayOfPrice, favorate, favorateIcon, openVipDialog, openVipLayout, play, starImage,
          videoDesc, videoImage, videoTitle, vipPrice, vipTitle);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a missing
    // star_image gives a message ending in ":id/star_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
