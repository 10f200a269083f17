/*
 * Binds the header_turlar_filter layout, whose root is a ShapeLinearLayout, to typed fields.
 * inflate creates the tree and bind looks up 12 child ids in a fixed order. The first id that is
 * absent stops bind and is reported by resource name. filterSection is not looked up: it is the
 * root view itself, so it and getRoot() return the same object. An instance exists only after
 * every lookup succeeded, so each field holds a view.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;

/**
 * Exposes the ShapeLinearLayout root, the four RecyclerViews, the four ScaleLinearLayout menus and
 * the four LinearLayout rows.
 */
public final class HeaderTurlarFilterBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView categoryListFlag;

  @NonNull
  public final RecyclerView categoryListLanguage;

  @NonNull
  public final RecyclerView categoryListRegion;

  @NonNull
  public final RecyclerView categoryListVideo;

  /**
   * The same object as rootView. bind assigns it by casting the root instead of searching for it.
   */
  @NonNull
  public final ShapeLinearLayout filterSection;

  @NonNull
  public final ScaleLinearLayout menuCountry;

  @NonNull
  public final ScaleLinearLayout menuSahipe;

  @NonNull
  public final ScaleLinearLayout menuVideoCategory;

  @NonNull
  public final ScaleLinearLayout menuVideoLang;

  @NonNull
  public final LinearLayout rowCategory;

  @NonNull
  public final LinearLayout rowFlag;

  @NonNull
  public final LinearLayout rowLanguage;

  @NonNull
  public final LinearLayout rowRegion;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored without checks.
   */
  private HeaderTurlarFilterBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView categoryListFlag, @NonNull RecyclerView categoryListLanguage,
      @NonNull RecyclerView categoryListRegion, @NonNull RecyclerView categoryListVideo,
      @NonNull ShapeLinearLayout filterSection, @NonNull ScaleLinearLayout menuCountry,
      @NonNull ScaleLinearLayout menuSahipe, @NonNull ScaleLinearLayout menuVideoCategory,
      @NonNull ScaleLinearLayout menuVideoLang, @NonNull LinearLayout rowCategory,
      @NonNull LinearLayout rowFlag, @NonNull LinearLayout rowLanguage,
      @NonNull LinearLayout rowRegion) {
    this.rootView = rootView;
    this.categoryListFlag = categoryListFlag;
    this.categoryListLanguage = categoryListLanguage;
    this.categoryListRegion = categoryListRegion;
    this.categoryListVideo = categoryListVideo;
    this.filterSection = filterSection;
    this.menuCountry = menuCountry;
    this.menuSahipe = menuSahipe;
    this.menuVideoCategory = menuVideoCategory;
    this.menuVideoLang = menuVideoLang;
    this.rowCategory = rowCategory;
    this.rowFlag = rowFlag;
    this.rowLanguage = rowLanguage;
    this.rowRegion = rowRegion;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Return type narrowed to ShapeLinearLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static HeaderTurlarFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTurlarFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens in the addView below.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.header_turlar_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTurlarFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Resource ids use snake_case while fields use camelCase, so category_list_flag fills
      // categoryListFlag. The error message shows the resource form.
      id = R.id.category_list_flag;
      RecyclerView categoryListFlag = ViewBindings.findChildViewById(rootView, id);
      if (categoryListFlag == null) {
        break missingId;
      }

      id = R.id.category_list_language;
      RecyclerView categoryListLanguage = ViewBindings.findChildViewById(rootView, id);
      if (categoryListLanguage == null) {
        break missingId;
      }

      id = R.id.category_list_region;
      RecyclerView categoryListRegion = ViewBindings.findChildViewById(rootView, id);
      if (categoryListRegion == null) {
        break missingId;
      }

      id = R.id.category_list_video;
      RecyclerView categoryListVideo = ViewBindings.findChildViewById(rootView, id);
      if (categoryListVideo == null) {
        break missingId;
      }

      // This cast runs after the four list lookups but before the menu and row lookups. A root
      // that is not a ShapeLinearLayout therefore throws ClassCastException here, even if a later
      // id is also missing.
      ShapeLinearLayout filterSection = (ShapeLinearLayout) rootView;

      id = R.id.menu_country;
      ScaleLinearLayout menuCountry = ViewBindings.findChildViewById(rootView, id);
      if (menuCountry == null) {
        break missingId;
      }

      id = R.id.menu_sahipe;
      ScaleLinearLayout menuSahipe = ViewBindings.findChildViewById(rootView, id);
      if (menuSahipe == null) {
        break missingId;
      }

      id = R.id.menu_video_category;
      ScaleLinearLayout menuVideoCategory = ViewBindings.findChildViewById(rootView, id);
      if (menuVideoCategory == null) {
        break missingId;
      }

      id = R.id.menu_video_lang;
      ScaleLinearLayout menuVideoLang = ViewBindings.findChildViewById(rootView, id);
      if (menuVideoLang == null) {
        break missingId;
      }

      id = R.id.row_category;
      LinearLayout rowCategory = ViewBindings.findChildViewById(rootView, id);
      if (rowCategory == null) {
        break missingId;
      }

      id = R.id.row_flag;
      LinearLayout rowFlag = ViewBindings.findChildViewById(rootView, id);
      if (rowFlag == null) {
        break missingId;
      }

      id = R.id.row_language;
      LinearLayout rowLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rowLanguage == null) {
        break missingId;
      }

      id = R.id.row_region;
      LinearLayout rowRegion = ViewBindings.findChildViewById(rootView, id);
      if (rowRegion == null) {
        break missingId;
      }

      // Reached only when all 12 lookups succeeded. The root is cast again for the rootView slot,
      // so rootView and filterSection refer to the same view.
      return new HeaderTurlarFilterBinding((ShapeLinearLayout) rootView, categoryListFlag,
          categoryListLanguage, categoryListRegion, categoryListVideo, filterSection, menuCountry,
          menuSahipe, menuVideoCategory, menuVideoLang, rowCategory, rowFlag, rowLanguage, rowRegion);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, a
    // missing row_flag gives a message ending in ":id/row_flag".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
