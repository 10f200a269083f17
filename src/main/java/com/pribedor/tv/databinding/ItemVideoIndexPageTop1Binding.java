/*
 * Binds item_video_index_page_top1, a layout with a LinearLayout root, to its imageView, right and
 * title children. inflate produces the root tree and hands it to bind. bind resolves the three ids
 * in that order and either returns the binding or throws for the first id it cannot find.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.AppRoundedImageView;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class ItemVideoIndexPageTop1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppRoundedImageView imageView;

  /**
   * A FocusedRelativeLayout found by id among the children; the root itself is a plain
   * LinearLayout.
   */
  @NonNull
  public final FocusedRelativeLayout right;

  @NonNull
  public final UiTextView title;

  private ItemVideoIndexPageTop1Binding(@NonNull LinearLayout rootView,
      @NonNull AppRoundedImageView imageView, @NonNull FocusedRelativeLayout right,
      @NonNull UiTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.right = right;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoIndexPageTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoIndexPageTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. With attachToParent true
    // the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_video_index_page_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoIndexPageTop1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run imageView, right, title; if right is missing, id is R.id.right at the break and
    // the message names that resource.
    missingId: {
      id = R.id.imageView;
      AppRoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.right;
      FocusedRelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoIndexPageTop1Binding((LinearLayout) rootView, imageView, right, title);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
