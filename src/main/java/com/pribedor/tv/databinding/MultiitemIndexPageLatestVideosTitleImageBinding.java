/*
 * Binds the multiitem_index_page_latest_videos_title_image layout: a LinearLayout root and one
 * ImageView with id img. Both inflate overloads inflate without attaching, optionally add the root
 * to parent, and hand it to bind. bind returns the pair, or throws a NullPointerException carrying
 * the resource name of img when that view is absent.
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

import com.pribedor.tv.R;

public final class MultiitemIndexPageLatestVideosTitleImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  private MultiitemIndexPageLatestVideosTitleImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemIndexPageLatestVideosTitleImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemIndexPageLatestVideosTitleImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is this layout's root. parent
    // may still give it layout params.
    View root = inflater.inflate(R.layout.multiitem_index_page_latest_videos_title_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemIndexPageLatestVideosTitleImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      // A missing img skips construction and falls through to the error below.
      if (img == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and otherwise throws ClassCastException.
      return new MultiitemIndexPageLatestVideosTitleImageBinding((LinearLayout) rootView, img);
    }
    // id still holds R.id.img, the only value it can take here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
