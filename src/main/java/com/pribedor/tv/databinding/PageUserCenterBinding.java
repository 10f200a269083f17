/*
 * Binds the page_user_center layout, a ConstraintLayout screen with an avatar, name and id texts,
 * VIP and non-VIP sections, shortcut tiles, a category list, an empty-state layout and a fragment
 * container. Callers inflate it with one of the inflate overloads or pass an existing tree to
 * bind. bind looks up all 28 children by id in a fixed order and builds the holder through the
 * private constructor only if every one is present. Because every field is required, removing or
 * renaming one of these ids in the layout makes bind throw at runtime rather than fail to compile.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageUserCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final ShapeRelativeLayout buyList;

  /**
   * Only the list view is bound; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView categorys;

  @NonNull
  public final ShapeLinearLayout clear;

  /**
   * Typed as the StatefulLayout widget class, so the lookup fails with ClassCastException if the
   * view under R.id.emptyLayout is of any other type.
   */
  @NonNull
  public final StatefulLayout emptyLayout;

  /**
   * image1 through image5 are five separate ImageView fields with distinct ids; there is no array,
   * so code that loops over them has to list each field.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ShapeRelativeLayout kefu;

  @NonNull
  public final UiTextView level;

  @NonNull
  public final ImageView meOpenVipLargeStar;

  @NonNull
  public final ShapeLinearLayout myFavorates;

  @NonNull
  public final ShapeLinearLayout myViews;

  @NonNull
  public final UiTextView notVIPuserName;

  /**
   * notVipLayout and vipLayout are both required and both held; this binding sets no visibility,
   * so choosing which one shows is up to the caller.
   */
  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final ShapeRelativeLayout openVipLayout;

  @NonNull
  public final UiTextView openVipTitle1;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Holds only the container view; the fragment placed in it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView rowsContainer;

  @NonNull
  public final UiTextView userId;

  @NonNull
  public final UiTextView userName;

  @NonNull
  public final UiTextView userVipDuration;

  @NonNull
  public final ShapeRelativeLayout vip;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final ImageView vipTag;

  /**
   * Arguments are matched by position only, and several neighbours share a type (image1 to image5,
   * the UiTextView fields), so swapping two in the call at the end of bind still compiles yet
   * wires the wrong views.
   */
  private PageUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ShapeScaleLinearLayout back,
      @NonNull ShapeRelativeLayout buyList, @NonNull RecyclerView categorys,
      @NonNull ShapeLinearLayout clear, @NonNull StatefulLayout emptyLayout,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ShapeRelativeLayout kefu,
      @NonNull UiTextView level, @NonNull ImageView meOpenVipLargeStar,
      @NonNull ShapeLinearLayout myFavorates, @NonNull ShapeLinearLayout myViews,
      @NonNull UiTextView notVIPuserName, @NonNull LinearLayout notVipLayout,
      @NonNull ShapeRelativeLayout openVipLayout, @NonNull UiTextView openVipTitle1,
      @NonNull LinearLayout rightLayout, @NonNull FragmentContainerView rowsContainer,
      @NonNull UiTextView userId, @NonNull UiTextView userName,
      @NonNull UiTextView userVipDuration, @NonNull ShapeRelativeLayout vip,
      @NonNull LinearLayout vipLayout, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.back = back;
    this.buyList = buyList;
    this.categorys = categorys;
    this.clear = clear;
    this.emptyLayout = emptyLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.kefu = kefu;
    this.level = level;
    this.meOpenVipLargeStar = meOpenVipLargeStar;
    this.myFavorates = myFavorates;
    this.myViews = myViews;
    this.notVIPuserName = notVIPuserName;
    this.notVipLayout = notVipLayout;
    this.openVipLayout = openVipLayout;
    this.openVipTitle1 = openVipTitle1;
    this.rightLayout = rightLayout;
    this.rowsContainer = rowsContainer;
    this.userId = userId;
    this.userName = userName;
    this.userVipDuration = userVipDuration;
    this.vip = vip;
    this.vipLayout = vipLayout;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent build the root's layout params; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageUserCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks out on null, so after the block id names the first
    // missing view in the order listed, from avatar through vipTag.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so the declared type acts as an unchecked cast: a view with
      // this id but another class raises ClassCastException here instead of taking the
      // missing-view path.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyList;
      ShapeRelativeLayout buyList = ViewBindings.findChildViewById(rootView, id);
      if (buyList == null) {
        break missingId;
      }

      id = R.id.categorys;
      RecyclerView categorys = ViewBindings.findChildViewById(rootView, id);
      if (categorys == null) {
        break missingId;
      }

      id = R.id.clear;
      ShapeLinearLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.kefu;
      ShapeRelativeLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.level;
      UiTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The layout mixes snake_case and camelCase ids while the field names are camelCase either
      // way, so R.id.me_open_vip_large_star feeds meOpenVipLargeStar.
      id = R.id.me_open_vip_large_star;
      ImageView meOpenVipLargeStar = ViewBindings.findChildViewById(rootView, id);
      if (meOpenVipLargeStar == null) {
        break missingId;
      }

      id = R.id.myFavorates;
      ShapeLinearLayout myFavorates = ViewBindings.findChildViewById(rootView, id);
      if (myFavorates == null) {
        break missingId;
      }

      id = R.id.myViews;
      ShapeLinearLayout myViews = ViewBindings.findChildViewById(rootView, id);
      if (myViews == null) {
        break missingId;
      }

      id = R.id.notVIPuserName;
      UiTextView notVIPuserName = ViewBindings.findChildViewById(rootView, id);
      if (notVIPuserName == null) {
        break missingId;
      }

      id = R.id.notVipLayout;
      LinearLayout notVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (notVipLayout == null) {
        break missingId;
      }

      id = R.id.openVipLayout;
      ShapeRelativeLayout openVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipLayout == null) {
        break missingId;
      }

      id = R.id.open_vip_title1;
      UiTextView openVipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (openVipTitle1 == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rows_container;
      FragmentContainerView rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.userId;
      UiTextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userName;
      UiTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userVipDuration;
      UiTextView userVipDuration = ViewBindings.findChildViewById(rootView, id);
      if (userVipDuration == null) {
        break missingId;
      }

      id = R.id.vip;
      ShapeRelativeLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // findViewById matches views regardless of visibility, so a hidden vipLayout or notVipLayout
      // still passes this check.
      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // The root is cast only after all 28 children are found, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException, not as the missing-view message.
      return new PageUserCenterBinding((ConstraintLayout) rootView, avatar, back, buyList,
          categorys, clear, emptyLayout, image1, image2, image3, image4, image5, kefu, level,
          meOpenVipLargeStar, myFavorates, myViews, notVIPuserName, notVipLayout, openVipLayout,
          openVipTitle1, rightLayout, rowsContainer, userId, userName, userVipDuration, vip,
          vipLayout, vipTag);
    }
    // getResourceName yields a package:type/entry string, so if vipTag were absent the message
    // would end in id/vipTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
