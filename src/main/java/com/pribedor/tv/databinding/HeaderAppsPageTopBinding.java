/*
 * Holds typed references to the views of the header_apps_page_top layout, so callers can reach
 * them without looking each one up again. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each of the nineteen child views by id, in field order, and builds
 * the binding only when every lookup succeeds. The first lookup that returns null stops the search
 * and becomes a NullPointerException naming that id's resource, so a layout that lacks one of
 * these views fails at bind time. The root must be a LinearLayout, because bind casts it before
 * storing it.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

/**
 * Instances come only from bind, since the constructor is private, and every public field is final
 * and set once there, so a binding keeps the views it was bound to.
 */
public final class HeaderAppsPageTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusedRelativeLayout apk1;

  @NonNull
  public final ImageView apk1BgImage;

  @NonNull
  public final ImageView apk1Image;

  @NonNull
  public final UiTextView apk1Title;

  @NonNull
  public final FocusedRelativeLayout apk2;

  @NonNull
  public final ImageView apk2BgImage;

  @NonNull
  public final ImageView apk2Image;

  @NonNull
  public final UiTextView apk2Title;

  @NonNull
  public final FocusedRelativeLayout apk3;

  @NonNull
  public final ImageView apk3BgImage;

  @NonNull
  public final ImageView apk3Image;

  @NonNull
  public final UiTextView apk3Title;

  @NonNull
  public final FocusedRelativeLayout apk4;

  @NonNull
  public final ImageView apk4BgImage;

  @NonNull
  public final ImageView apk4Image;

  @NonNull
  public final UiTextView apk4Title;

  @NonNull
  public final RecyclerView myDownloadList;

  /**
   * Typed as the leanback VerticalGridView, so if the layout declares an unrelated class under
   * this id, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final VerticalGridView otherDownloadingList;

  @NonNull
  public final UiTextView title;

  /**
   * Only stores the views that bind already found and does no checks of its own, so the arguments
   * must be non-null and in this exact order.
   */
  private HeaderAppsPageTopBinding(@NonNull LinearLayout rootView,
      @NonNull FocusedRelativeLayout apk1, @NonNull ImageView apk1BgImage,
      @NonNull ImageView apk1Image, @NonNull UiTextView apk1Title,
      @NonNull FocusedRelativeLayout apk2, @NonNull ImageView apk2BgImage,
      @NonNull ImageView apk2Image, @NonNull UiTextView apk2Title,
      @NonNull FocusedRelativeLayout apk3, @NonNull ImageView apk3BgImage,
      @NonNull ImageView apk3Image, @NonNull UiTextView apk3Title,
      @NonNull FocusedRelativeLayout apk4, @NonNull ImageView apk4BgImage,
      @NonNull ImageView apk4Image, @NonNull UiTextView apk4Title,
      @NonNull RecyclerView myDownloadList, @NonNull VerticalGridView otherDownloadingList,
      @NonNull UiTextView title) {
    this.rootView = rootView;
    this.apk1 = apk1;
    this.apk1BgImage = apk1BgImage;
    this.apk1Image = apk1Image;
    this.apk1Title = apk1Title;
    this.apk2 = apk2;
    this.apk2BgImage = apk2BgImage;
    this.apk2Image = apk2Image;
    this.apk2Title = apk2Title;
    this.apk3 = apk3;
    this.apk3BgImage = apk3BgImage;
    this.apk3Image = apk3Image;
    this.apk3Title = apk3Title;
    this.apk4 = apk4;
    this.apk4BgImage = apk4BgImage;
    this.apk4Image = apk4Image;
    this.apk4Title = apk4Title;
    this.myDownloadList = myDownloadList;
    this.otherDownloadingList = otherDownloadingList;
    this.title = title;
  }

  /**
   * Returns the LinearLayout that bind was given; when inflate did not attach it, this is the view
   * the caller must add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's XML layout params are not resolved
   * against any parent and the caller places getRoot() itself.
   */
  @NonNull
  public static HeaderAppsPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAppsPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from the XML, while attachToParent is
    // always false here, so inflate returns the layout root rather than parent and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.header_apps_page_top, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views below rootView, and
   * the final cast requires rootView to be a LinearLayout.
   */
  @NonNull
  public static HeaderAppsPageTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds exactly the id that came back
      // null; for example, a missing apk2Image leaves id at R.id.apk2Image.
      id = R.id.apk1;
      FocusedRelativeLayout apk1 = ViewBindings.findChildViewById(rootView, id);
      if (apk1 == null) {
        break missingId;
      }

      id = R.id.apk1BgImage;
      ImageView apk1BgImage = ViewBindings.findChildViewById(rootView, id);
      if (apk1BgImage == null) {
        break missingId;
      }

      id = R.id.apk1Image;
      ImageView apk1Image = ViewBindings.findChildViewById(rootView, id);
      if (apk1Image == null) {
        break missingId;
      }

      id = R.id.apk1Title;
      UiTextView apk1Title = ViewBindings.findChildViewById(rootView, id);
      if (apk1Title == null) {
        break missingId;
      }

      id = R.id.apk2;
      FocusedRelativeLayout apk2 = ViewBindings.findChildViewById(rootView, id);
      if (apk2 == null) {
        break missingId;
      }

      id = R.id.apk2BgImage;
      ImageView apk2BgImage = ViewBindings.findChildViewById(rootView, id);
      if (apk2BgImage == null) {
        break missingId;
      }

      id = R.id.apk2Image;
      ImageView apk2Image = ViewBindings.findChildViewById(rootView, id);
      if (apk2Image == null) {
        break missingId;
      }

      id = R.id.apk2Title;
      UiTextView apk2Title = ViewBindings.findChildViewById(rootView, id);
      if (apk2Title == null) {
        break missingId;
      }

      id = R.id.apk3;
      FocusedRelativeLayout apk3 = ViewBindings.findChildViewById(rootView, id);
      if (apk3 == null) {
        break missingId;
      }

      id = R.id.apk3BgImage;
      ImageView apk3BgImage = ViewBindings.findChildViewById(rootView, id);
      if (apk3BgImage == null) {
        break missingId;
      }

      id = R.id.apk3Image;
      ImageView apk3Image = ViewBindings.findChildViewById(rootView, id);
      if (apk3Image == null) {
        break missingId;
      }

      id = R.id.apk3Title;
      UiTextView apk3Title = ViewBindings.findChildViewById(rootView, id);
      if (apk3Title == null) {
        break missingId;
      }

      id = R.id.apk4;
      FocusedRelativeLayout apk4 = ViewBindings.findChildViewById(rootView, id);
      if (apk4 == null) {
        break missingId;
      }

      id = R.id.apk4BgImage;
      ImageView apk4BgImage = ViewBindings.findChildViewById(rootView, id);
      if (apk4BgImage == null) {
        break missingId;
      }

      id = R.id.apk4Image;
      ImageView apk4Image = ViewBindings.findChildViewById(rootView, id);
      if (apk4Image == null) {
        break missingId;
      }

      id = R.id.apk4Title;
      UiTextView apk4Title = ViewBindings.findChildViewById(rootView, id);
      if (apk4Title == null) {
        break missingId;
      }

      id = R.id.my_download_list;
      RecyclerView myDownloadList = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadList == null) {
        break missingId;
      }

      id = R.id.other_downloading_list;
      VerticalGridView otherDownloadingList = ViewBindings.findChildViewById(rootView, id);
      if (otherDownloadingList == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, and the root is cast only at this
      // point.
      return new HeaderAppsPageTopBinding((LinearLayout) rootView, apk1, apk1BgImage, apk1Image,
          apk1Title, apk2, apk2BgImage, apk2Image, apk2Title, apk3, apk3BgImage, apk3Image,
          apk3Title, apk4, apk4BgImage, apk4Image, apk4Title, myDownloadList, otherDownloadingList,
          title);
    }
    // getResourceName returns the package:type/entry form, so a missing title view gives a message
    // ending in :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
