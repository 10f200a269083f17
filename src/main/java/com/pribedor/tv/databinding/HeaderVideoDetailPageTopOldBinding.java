/*
 * Wraps the video detail page header layout and gives typed access to its LinearLayout root and
 * seven child views. Callers either use an inflate overload, which ends in bind, or pass an
 * already inflated view straight to bind. bind looks up every child by id in a fixed order and
 * fails on the first one it cannot find, so a returned instance holds non-null references in all
 * of its fields.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class HeaderVideoDetailPageTopOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout favorate;

  @NonNull
  public final ShapeUiTextView openVipDialog;

  @NonNull
  public final ShapeLinearLayout openVipLayout;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final UiTextView videoDesc;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final UiTextView videoTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private HeaderVideoDetailPageTopOldBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout favorate, @NonNull ShapeUiTextView openVipDialog,
      @NonNull ShapeLinearLayout openVipLayout, @NonNull ImageView starImage,
      @NonNull UiTextView videoDesc, @NonNull ImageView videoImage, @NonNull UiTextView videoTitle) {
    this.rootView = rootView;
    this.favorate = favorate;
    this.openVipDialog = openVipDialog;
    this.openVipLayout = openVipLayout;
    this.starImage = starImage;
    this.videoDesc = videoDesc;
    this.videoImage = videoImage;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderVideoDetailPageTopOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderVideoDetailPageTopOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only lets the inflater build layout params for the
    // root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.header_video_detail_page_top_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderVideoDetailPageTopOldBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at the moment, so after a break it names the first missing
    // view.
    int id;
    // Each failed lookup breaks out of this labeled block; only reaching the return at its end
    // skips the exception below.
    missingId: {
      id = R.id.favorate;
      ShapeLinearLayout favorate = ViewBindings.findChildViewById(rootView, id);
      if (favorate == null) {
        break missingId;
      }

      id = R.id.open_vip_dialog;
      ShapeUiTextView openVipDialog = ViewBindings.findChildViewById(rootView, id);
      if (openVipDialog == null) {
        break missingId;
      }

      id = R.id.open_vip_layout;
      ShapeLinearLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.star_image;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.video_desc;
      UiTextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_image;
      ImageView videoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_title;
      UiTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new HeaderVideoDetailPageTopOldBinding((LinearLayout) rootView, favorate,
          openVipDialog, openVipLayout, starImage, videoDesc, videoImage, videoTitle);
    }
    // Example: if favorate through star_image are found but video_desc is not, id still equals
    // R.id.video_desc and the message ends with its full resource name, in package:id/video_desc
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
