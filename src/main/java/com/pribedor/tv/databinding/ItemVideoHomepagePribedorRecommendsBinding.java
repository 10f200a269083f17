/*
 * Wraps the item_video_homepage_pribedor_recommends layout, whose root is a FocusedRelativeLayout
 * with four required children. inflate loads the layout and always ends in bind. bind looks up
 * douban, imageView, title and vipTag in that order and stops at the first one that is absent.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

/**
 * Holds the four views of item_video_homepage_pribedor_recommends under a FocusedRelativeLayout
 * root. None of them may be null.
 */
public final class ItemVideoHomepagePribedorRecommendsBinding implements ViewBinding {
  @NonNull
  private final FocusedRelativeLayout rootView;

  @NonNull
  public final UiTextView douban;

  /**
   * Typed as the library RoundedImageView, so if the layout's imageView is of another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final UiTextView title;

  @NonNull
  public final ImageView vipTag;

  private ItemVideoHomepagePribedorRecommendsBinding(@NonNull FocusedRelativeLayout rootView,
      @NonNull UiTextView douban, @NonNull RoundedImageView imageView, @NonNull UiTextView title,
      @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.douban = douban;
    this.imageView = imageView;
    this.title = title;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public FocusedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomepagePribedorRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomepagePribedorRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout's own root rather than parent, and
    // that root is what bind must receive; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_video_homepage_pribedor_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomepagePribedorRecommendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return straight to the error. id always holds
    // the last id tried, so the four lookups give four possible messages.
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

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById skips the root; a root that is
      // not a FocusedRelativeLayout throws ClassCastException here.
      return new ItemVideoHomepagePribedorRecommendsBinding((FocusedRelativeLayout) rootView, douban,
          imageView, title, vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
