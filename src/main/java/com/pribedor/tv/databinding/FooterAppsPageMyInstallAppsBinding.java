/*
 * Binds the footer layout that shows two app entries and a more-apps control. Each entry has a
 * card, a focusable container, an icon and a title. bind looks up all nine children in a fixed
 * order and stops at the first one missing, so a returned binding has every field set and none
 * null.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class FooterAppsPageMyInstallAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card of the first entry, bound from R.id.apk1; the other three first-entry fields come from
   * ids with an apk1_ prefix.
   */
  @NonNull
  public final CardView apk1;

  @NonNull
  public final FocusedRelativeLayout apk1Container;

  @NonNull
  public final ImageView apk1ImageView;

  @NonNull
  public final UiTextView apk1Title;

  @NonNull
  public final CardView apk2Cardview;

  @NonNull
  public final FocusedRelativeLayout apk2Container;

  @NonNull
  public final ImageView apk2ImageView;

  @NonNull
  public final UiTextView apk2Title;

  /**
   * Bound from R.id.more_apps; unlike the entry parts it is a ShapeLinearLayout rather than a
   * focusable container.
   */
  @NonNull
  public final ShapeLinearLayout moreApps;

  /**
   * Private, so the only way to get an instance is through bind, after all nine lookups succeeded.
   */
  private FooterAppsPageMyInstallAppsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView apk1, @NonNull FocusedRelativeLayout apk1Container,
      @NonNull ImageView apk1ImageView, @NonNull UiTextView apk1Title,
      @NonNull CardView apk2Cardview, @NonNull FocusedRelativeLayout apk2Container,
      @NonNull ImageView apk2ImageView, @NonNull UiTextView apk2Title,
      @NonNull ShapeLinearLayout moreApps) {
    this.rootView = rootView;
    this.apk1 = apk1;
    this.apk1Container = apk1Container;
    this.apk1ImageView = apk1ImageView;
    this.apk1Title = apk1Title;
    this.apk2Cardview = apk2Cardview;
    this.apk2Container = apk2Container;
    this.apk2ImageView = apk2ImageView;
    this.apk2Title = apk2Title;
    this.moreApps = moreApps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAppsPageMyInstallAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAppsPageMyInstallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent for layout params. The
    // attachToParent flag then decides on addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.footer_apps_page_my_install_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAppsPageMyInstallAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id first, so after a break id identifies the missing view. With
      // apk2_title absent, for example, the first seven lookups succeed and the message names
      // id/apk2_title.
      id = R.id.apk1;
      CardView apk1 = ViewBindings.findChildViewById(rootView, id);
      if (apk1 == null) {
        break missingId;
      }

      id = R.id.apk1_container;
      FocusedRelativeLayout apk1Container = ViewBindings.findChildViewById(rootView, id);
      if (apk1Container == null) {
        break missingId;
      }

      id = R.id.apk1_imageView;
      ImageView apk1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (apk1ImageView == null) {
        break missingId;
      }

      id = R.id.apk1_title;
      UiTextView apk1Title = ViewBindings.findChildViewById(rootView, id);
      if (apk1Title == null) {
        break missingId;
      }

      // The second entry's lookups start here and mirror the first entry's four.
      id = R.id.apk2_cardview;
      CardView apk2Cardview = ViewBindings.findChildViewById(rootView, id);
      if (apk2Cardview == null) {
        break missingId;
      }

      id = R.id.apk2_container;
      FocusedRelativeLayout apk2Container = ViewBindings.findChildViewById(rootView, id);
      if (apk2Container == null) {
        break missingId;
      }

      id = R.id.apk2_imageView;
      ImageView apk2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (apk2ImageView == null) {
        break missingId;
      }

      id = R.id.apk2_title;
      UiTextView apk2Title = ViewBindings.findChildViewById(rootView, id);
      if (apk2Title == null) {
        break missingId;
      }

      id = R.id.more_apps;
      ShapeLinearLayout moreApps = ViewBindings.findChildViewById(rootView, id);
      if (moreApps == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is thrown after all nine views were found.
      return new FooterAppsPageMyInstallAppsBinding((LinearLayout) rootView, apk1, apk1Container,
          apk1ImageView, apk1Title, apk2Cardview, apk2Container, apk2ImageView, apk2Title,
          moreApps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
