/*
 * Holds the item_homepage_latest_videos_container layout as its LinearLayout root plus three
 * FrameLayout slots. inflate builds the view tree and hands the root to bind, which looks up each
 * slot by id before the private constructor fills the final fields.
 * ItemHomepageLatestVideosTitleRowBinding runs bind on its videoContainer view, so a slot missing
 * here also makes that row fail.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class ItemHomepageLatestVideosContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  private ItemHomepageLatestVideosContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageLatestVideosContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageLatestVideosContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root rather than the parent, while a
    // non-null parent still yields layout params of the parent's type. Attaching happens by hand
    // below, which is why attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_homepage_latest_videos_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageLatestVideosContainerBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id and throw.
    int id;
    // After a break, id holds the last id tried, which is the missing one. For example, if layout1
    // and layout2 are found but layout3 is not, the message names layout3 in package:id/layout3
    // form.
    missingId: {
      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      return new ItemHomepageLatestVideosContainerBinding((LinearLayout) rootView, layout1, layout2,
          layout3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
