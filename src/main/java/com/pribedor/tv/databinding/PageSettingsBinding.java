/*
 * Binds the page_settings layout: a LinearLayout root and twenty-five child views, thirteen of
 * them FocusedLinearLayout rows, along with text, image and shape views. The two inflate overloads
 * create the view tree and hand it to bind, and bind can also be called directly on a tree
 * inflated from the same layout. bind resolves every id once, in a fixed order. It either builds a
 * binding whose public fields are all non-null or throws a NullPointerException naming the first
 * missing id. Callers then read the views from the fields and the root from getRoot.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class PageSettingsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all list the views in the same order,
   * so adding a view means updating all three in step.
   */
  @NonNull
  public final FocusedLinearLayout aboutPribedor;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FocusedLinearLayout bindToPhoneNumber;

  @NonNull
  public final FocusedLinearLayout bindToWechat;

  /**
   * This and the other UiTextView fields (cacheSize, languageTitle, playerTitle, userName,
   * versionName) are only references. The binding sets no text, so callers fill them in after
   * bind.
   */
  @NonNull
  public final UiTextView bindedPhoneNumber;

  @NonNull
  public final UiTextView cacheSize;

  @NonNull
  public final FocusedLinearLayout clearCache;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final UiTextView languageTitle;

  @NonNull
  public final ShapeLinearLayout layout1;

  @NonNull
  public final FocusedLinearLayout logout;

  @NonNull
  public final FocusedLinearLayout mulazimatKeliximi;

  @NonNull
  public final UiTextView playerTitle;

  @NonNull
  public final FocusedLinearLayout selectLanguage;

  @NonNull
  public final FocusedLinearLayout selectVideoPlayer;

  @NonNull
  public final FocusedLinearLayout updateVersion;

  @NonNull
  public final FocusedLinearLayout uploadSavedLogs;

  @NonNull
  public final FocusedLinearLayout uqunqiTarapKeliximi;

  @NonNull
  public final ShapeLinearLayout userCenter;

  @NonNull
  public final UiTextView userName;

  @NonNull
  public final UiTextView versionName;

  @NonNull
  public final FocusedLinearLayout viewCrashLogs;

  /**
   * Declared as ShapeUiTextView, unlike the plain UiTextView fields. The layout element with this
   * id must be of that class, or bind fails when it assigns the lookup result.
   */
  @NonNull
  public final ShapeUiTextView wechatBindedState;

  @NonNull
  public final FocusedLinearLayout xahsiMapiyatlikKeliximi;

  @NonNull
  public final ShapeLinearLayout xahsiUqur;

  /**
   * Private, so the only way in is bind, which passes a constructor argument only after checking
   * it against null.
   */
  private PageSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FocusedLinearLayout aboutPribedor, @NonNull RoundedImageView avatar,
      @NonNull FocusedLinearLayout bindToPhoneNumber, @NonNull FocusedLinearLayout bindToWechat,
      @NonNull UiTextView bindedPhoneNumber, @NonNull UiTextView cacheSize,
      @NonNull FocusedLinearLayout clearCache, @NonNull ImageView image1,
      @NonNull UiTextView languageTitle, @NonNull ShapeLinearLayout layout1,
      @NonNull FocusedLinearLayout logout, @NonNull FocusedLinearLayout mulazimatKeliximi,
      @NonNull UiTextView playerTitle, @NonNull FocusedLinearLayout selectLanguage,
      @NonNull FocusedLinearLayout selectVideoPlayer, @NonNull FocusedLinearLayout updateVersion,
      @NonNull FocusedLinearLayout uploadSavedLogs,
      @NonNull FocusedLinearLayout uqunqiTarapKeliximi, @NonNull ShapeLinearLayout userCenter,
      @NonNull UiTextView userName, @NonNull UiTextView versionName,
      @NonNull FocusedLinearLayout viewCrashLogs, @NonNull ShapeUiTextView wechatBindedState,
      @NonNull FocusedLinearLayout xahsiMapiyatlikKeliximi, @NonNull ShapeLinearLayout xahsiUqur) {
    this.rootView = rootView;
    this.aboutPribedor = aboutPribedor;
    this.avatar = avatar;
    this.bindToPhoneNumber = bindToPhoneNumber;
    this.bindToWechat = bindToWechat;
    this.bindedPhoneNumber = bindedPhoneNumber;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.image1 = image1;
    this.languageTitle = languageTitle;
    this.layout1 = layout1;
    this.logout = logout;
    this.mulazimatKeliximi = mulazimatKeliximi;
    this.playerTitle = playerTitle;
    this.selectLanguage = selectLanguage;
    this.selectVideoPlayer = selectVideoPlayer;
    this.updateVersion = updateVersion;
    this.uploadSavedLogs = uploadSavedLogs;
    this.uqunqiTarapKeliximi = uqunqiTarapKeliximi;
    this.userCenter = userCenter;
    this.userName = userName;
    this.versionName = versionName;
    this.viewCrashLogs = viewCrashLogs;
    this.wechatBindedState = wechatBindedState;
    this.xahsiMapiyatlikKeliximi = xahsiMapiyatlikKeliximi;
    this.xahsiUqur = xahsiUqur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only provides layout params. The manual
    // addView that follows needs a non-null parent whenever attachToParent is true, or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.page_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block. id is assigned before each search, so after a
    // break it still holds the id of the first missing view. Example: if both logout and userName
    // were absent, logout is checked first, and the message names logout.
    missingId: {
      id = R.id.aboutPribedor;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A layout element of a different class fails here with ClassCastException
      // rather than yielding null.
      FocusedLinearLayout aboutPribedor = ViewBindings.findChildViewById(rootView, id);
      if (aboutPribedor == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bindToPhoneNumber;
      FocusedLinearLayout bindToPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bindToPhoneNumber == null) {
        break missingId;
      }

      id = R.id.bindToWechat;
      FocusedLinearLayout bindToWechat = ViewBindings.findChildViewById(rootView, id);
      if (bindToWechat == null) {
        break missingId;
      }

      id = R.id.bindedPhoneNumber;
      UiTextView bindedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (bindedPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      UiTextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCache;
      FocusedLinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.language_title;
      UiTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShapeLinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.logout;
      FocusedLinearLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.mulazimatKeliximi;
      FocusedLinearLayout mulazimatKeliximi = ViewBindings.findChildViewById(rootView, id);
      if (mulazimatKeliximi == null) {
        break missingId;
      }

      id = R.id.player_title;
      UiTextView playerTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerTitle == null) {
        break missingId;
      }

      id = R.id.select_language;
      FocusedLinearLayout selectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (selectLanguage == null) {
        break missingId;
      }

      id = R.id.select_video_player;
      FocusedLinearLayout selectVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoPlayer == null) {
        break missingId;
      }

      id = R.id.updateVersion;
      FocusedLinearLayout updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      id = R.id.uploadSavedLogs;
      FocusedLinearLayout uploadSavedLogs = ViewBindings.findChildViewById(rootView, id);
      if (uploadSavedLogs == null) {
        break missingId;
      }

      id = R.id.uqunqiTarapKeliximi;
      FocusedLinearLayout uqunqiTarapKeliximi = ViewBindings.findChildViewById(rootView, id);
      if (uqunqiTarapKeliximi == null) {
        break missingId;
      }

      id = R.id.user_center;
      ShapeLinearLayout userCenter = ViewBindings.findChildViewById(rootView, id);
      if (userCenter == null) {
        break missingId;
      }

      id = R.id.userName;
      UiTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.versionName;
      UiTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.viewCrashLogs;
      FocusedLinearLayout viewCrashLogs = ViewBindings.findChildViewById(rootView, id);
      if (viewCrashLogs == null) {
        break missingId;
      }

      id = R.id.wechatBindedState;
      ShapeUiTextView wechatBindedState = ViewBindings.findChildViewById(rootView, id);
      if (wechatBindedState == null) {
        break missingId;
      }

      id = R.id.xahsiMapiyatlikKeliximi;
      FocusedLinearLayout xahsiMapiyatlikKeliximi = ViewBindings.findChildViewById(rootView, id);
      if (xahsiMapiyatlikKeliximi == null) {
        break missingId;
      }

      id = R.id.xahsi_uqur;
      ShapeLinearLayout xahsiUqur = ViewBindings.findChildViewById(rootView, id);
      if (xahsiUqur == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned views. The cast requires the root to
      // be a LinearLayout.
      return new PageSettingsBinding((LinearLayout) rootView, aboutPribedor, avatar, bindToPhoneNumber,
          bindToWechat, bindedPhoneNumber, cacheSize, clearCache, image1, languageTitle, layout1,
          logout, mulazimatKeliximi, playerTitle, selectLanguage, selectVideoPlayer, updateVersion,
          uploadSavedLogs, uqunqiTarapKeliximi, userCenter, userName, versionName, viewCrashLogs,
          wechatBindedState, xahsiMapiyatlikKeliximi, xahsiUqur);
    }
    // Runs only after a break. getResourceName turns the stored integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
