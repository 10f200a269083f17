/*
 * Gives typed access to the views of the page_turlar_new layout, whose RelativeLayout root holds
 * back and search buttons, a title bar and a RecyclerView. inflate creates the view tree and
 * passes its root to bind, and bind can also wrap a tree inflated elsewhere. Either way the result
 * holds the four children as final fields and the root as the value of getRoot.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageTurlarNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final ShapeScaleLinearLayout search;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * Only the RecyclerView itself is held; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView videoList;

  private PageTurlarNewBinding(@NonNull RelativeLayout rootView, @NonNull ShapeScaleLinearLayout back,
      @NonNull ShapeScaleLinearLayout search, @NonNull LinearLayout titleBar,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.back = back;
    this.search = search;
    this.titleBar = titleBar;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTurlarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTurlarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attachment happens in the addView
    // call, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.page_turlar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTurlarNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits on the first null lookup with id still holding that view's id, checked in
    // the order back, search, title_bar, video_list.
    missingId: {
      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.search;
      ShapeScaleLinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast happens only after all four children are found, so a root that is not a
      // RelativeLayout fails with ClassCastException, not with the missing-view exception.
      return new PageTurlarNewBinding((RelativeLayout) rootView, back, search, titleBar, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
