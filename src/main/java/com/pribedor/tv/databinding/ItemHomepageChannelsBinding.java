/*
 * Binds a channel tile on the home page: a ScaleRelativeLayout root with one image, inflated from
 * item_homepage_channels and checked by bind.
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

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemHomepageChannelsBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  /**
   * The only child field; the root has no item alias and is reached through getRoot.
   */
  @NonNull
  public final ImageView imageView;

  private ItemHomepageChannelsBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ItemHomepageChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageChannelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id = R.id.imageView;
    // With one required view, failure is handled inline: a null result throws a
    // NullPointerException naming the id's resource.
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root passed to bind is not a ScaleRelativeLayout.
    return new ItemHomepageChannelsBinding((ScaleRelativeLayout) rootView, imageView);
  }
}
