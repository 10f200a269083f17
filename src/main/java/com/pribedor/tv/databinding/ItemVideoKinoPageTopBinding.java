/*
 * Binds item_video_kino_page_top, whose ScaleLinearLayout root holds imageView, imageView_layout
 * and title, to typed fields. inflate loads the tree, and bind resolves those three ids in order.
 * It returns the binding or throws for the first id that is absent.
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

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;

public final class ItemVideoKinoPageTopBinding implements ViewBinding {
  @NonNull
  private final ScaleLinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Comes from the id imageView_layout; the underscore part becomes Layout in the field name.
   */
  @NonNull
  public final LinearLayout imageViewLayout;

  @NonNull
  public final UiTextView title;

  private ItemVideoKinoPageTopBinding(@NonNull ScaleLinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout imageViewLayout,
      @NonNull UiTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewLayout = imageViewLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoKinoPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoKinoPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because attach is false, so bind gets the layout root; the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_kino_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoKinoPageTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each id just before its lookup; e.g. if imageView_layout is absent, the break
    // leaves id at R.id.imageView_layout and the message names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_layout;
      LinearLayout imageViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScaleLinearLayout; otherwise ClassCastException
      // follows even though every child was found.
      return new ItemVideoKinoPageTopBinding((ScaleLinearLayout) rootView, imageView,
          imageViewLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
