/*
 * Binds item_video_latest_videos_more_button, a ScaleRelativeLayout root with imageView and title
 * children, to typed fields. inflate loads the layout, and bind checks both children before
 * building the binding through the private constructor.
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

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemVideoLatestVideosMoreButtonBinding implements ViewBinding {
  @NonNull
  private final ScaleRelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Refers to the root view itself; bind assigns the cast root, so it equals getRoot().
   */
  @NonNull
  public final ScaleRelativeLayout item;

  @NonNull
  public final UiTextView title;

  private ItemVideoLatestVideosMoreButtonBinding(@NonNull ScaleRelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ScaleRelativeLayout item, @NonNull UiTextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public ScaleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLatestVideosMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching, so the root is returned detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLatestVideosMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind requires; parent, when
    // non-null, only supplies layout params here.
    View root = inflater.inflate(R.layout.item_video_latest_videos_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLatestVideosMoreButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break skips the return and lands on the error; id still holds the id whose lookup
    // returned null.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      ScaleRelativeLayout item = (ScaleRelativeLayout) rootView;

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoLatestVideosMoreButtonBinding((ScaleRelativeLayout) rootView, imageView,
          item, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, e.g. title's when only title is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
