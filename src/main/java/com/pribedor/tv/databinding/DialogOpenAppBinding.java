/*
 * Binds six child views of the dialog_open_app layout to typed fields: an icon, two text views and
 * three focusable rows. inflate produces the layout's root and passes it to bind, which looks each
 * view up by id and constructs the binding only when every lookup succeeds. The root is kept
 * privately and exposed through getRoot as a LinearLayout.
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
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class DialogOpenAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FocusedRelativeLayout appDetail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final UiTextView name;

  @NonNull
  public final FocusedRelativeLayout openApp;

  @NonNull
  public final FocusedRelativeLayout uninstall;

  @NonNull
  public final UiTextView version;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogOpenAppBinding(@NonNull LinearLayout rootView,
      @NonNull FocusedRelativeLayout appDetail, @NonNull ImageView icon, @NonNull UiTextView name,
      @NonNull FocusedRelativeLayout openApp, @NonNull FocusedRelativeLayout uninstall,
      @NonNull UiTextView version) {
    this.rootView = rootView;
    this.appDetail = appDetail;
    this.icon = icon;
    this.name = name;
    this.openApp = openApp;
    this.uninstall = uninstall;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container generates layout params for the inflated root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_open_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenAppBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the one checked first
      // decides the reported id.
      id = R.id.app_detail;
      FocusedRelativeLayout appDetail = ViewBindings.findChildViewById(rootView, id);
      if (appDetail == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      UiTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.open_app;
      FocusedRelativeLayout openApp = ViewBindings.findChildViewById(rootView, id);
      if (openApp == null) {
        break missingId;
      }

      id = R.id.uninstall;
      FocusedRelativeLayout uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      id = R.id.version;
      UiTextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null; the root must be a LinearLayout or
      // this cast throws.
      return new DialogOpenAppBinding((LinearLayout) rootView, appDetail, icon, name, openApp,
          uninstall, version);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, so a
    // missing version view yields a name ending in id/version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
