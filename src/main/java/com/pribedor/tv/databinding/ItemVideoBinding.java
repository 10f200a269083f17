/*
 * Wraps the item_video layout, giving typed access to its ShapeRelativeLayout root, the doubanNum
 * text view, an image view, a title and the vipTag image. inflate creates the tree and passes it
 * to bind. bind finds the four children in declaration order and throws for the first one missing.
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

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final UiTextView doubanNum;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UiTextView title;

  @NonNull
  public final ImageView vipTag;

  private ItemVideoBinding(@NonNull ShapeRelativeLayout rootView, @NonNull UiTextView doubanNum,
      @NonNull ImageView imageView, @NonNull UiTextView title, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.doubanNum = doubanNum;
    this.imageView = imageView;
    this.title = title;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout parameters. addView below attaches the view on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, so the throw after the labeled block names the view
    // that was not found. If douban_num and imageView are present but title is not, the message
    // gives the resource name of R.id.title.
    int id = R.id.douban_num;
    missingId: {
      UiTextView doubanNum = ViewBindings.findChildViewById(rootView, id);
      if (doubanNum == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a
      // ShapeRelativeLayout.
      return new ItemVideoBinding((ShapeRelativeLayout) rootView, doubanNum, imageView, title,
          vipTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
