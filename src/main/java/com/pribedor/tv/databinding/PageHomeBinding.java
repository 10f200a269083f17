/*
 * Binds the page_home layout, whose ConstraintLayout root holds eighteen typed child views: a
 * RecyclerView, a BrowseFrameLayout, several ShapeLinearLayout entries, a StatusBarView, a
 * RoundedImageView, and further images, layouts and text labels. Callers inflate it through either
 * inflate overload or pass an existing tree to bind. Every path runs bind, which resolves each
 * view by id in field order and builds the instance only when all are present. A missing view ends
 * binding with a NullPointerException naming its resource, so a layout edit that drops or renames
 * an id fails at binding rather than at first use.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.StatusBarView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class PageHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout abc1;

  /**
   * Declared as a leanback BrowseFrameLayout, so the layout must use that class or a subclass for
   * this id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final BrowseFrameLayout container;

  @NonNull
  public final ShapeLinearLayout history;

  @NonNull
  public final ShapeLinearLayout kefu;

  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final LinearLayout rightMenu;

  @NonNull
  public final ShapeLinearLayout search;

  @NonNull
  public final StatusBarView statusbar;

  @NonNull
  public final ShapeLinearLayout titleBar;

  @NonNull
  public final RelativeLayout topLogo;

  @NonNull
  public final ImageView pribedorLogo;

  @NonNull
  public final UiTextView pribedorTitle;

  @NonNull
  public final RoundedImageView userAvatar;

  @NonNull
  public final ShapeLinearLayout userCenter;

  @NonNull
  public final UiTextView userId;

  @NonNull
  public final UiTextView userName;

  @NonNull
  public final ShapeLinearLayout vip;

  @NonNull
  public final ImageView vipTag;

  private PageHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout abc1,
      @NonNull BrowseFrameLayout container, @NonNull ShapeLinearLayout history,
      @NonNull ShapeLinearLayout kefu, @NonNull RecyclerView menu,
      @NonNull LinearLayout rightMenu, @NonNull ShapeLinearLayout search,
      @NonNull StatusBarView statusbar, @NonNull ShapeLinearLayout titleBar,
      @NonNull RelativeLayout topLogo, @NonNull ImageView pribedorLogo,
      @NonNull UiTextView pribedorTitle, @NonNull RoundedImageView userAvatar,
      @NonNull ShapeLinearLayout userCenter, @NonNull UiTextView userId,
      @NonNull UiTextView userName, @NonNull ShapeLinearLayout vip, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.abc1 = abc1;
    this.container = container;
    this.history = history;
    this.kefu = kefu;
    this.menu = menu;
    this.rightMenu = rightMenu;
    this.search = search;
    this.statusbar = statusbar;
    this.titleBar = titleBar;
    this.topLogo = topLogo;
    this.pribedorLogo = pribedorLogo;
    this.pribedorTitle = pribedorTitle;
    this.userAvatar = userAvatar;
    this.userCenter = userCenter;
    this.userId = userId;
    this.userName = userName;
    this.vip = vip;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The returned root has no parent and no layout params
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added with addView only after
    // inflation, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Eighteen lookups run here before the root is cast. The first null among them jumps past the
    // return to the throw below.
    missingId: {
      id = R.id.abc1;
      RelativeLayout abc1 = ViewBindings.findChildViewById(rootView, id);
      if (abc1 == null) {
        break missingId;
      }

      id = R.id.container;
      BrowseFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.history;
      ShapeLinearLayout history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.kefu;
      ShapeLinearLayout kefu = ViewBindings.findChildViewById(rootView, id);
      if (kefu == null) {
        break missingId;
      }

      id = R.id.menu;
      RecyclerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // The id is right_menu while the field is rightMenu, and the error message uses the resource
      // name. Search for the snake_case form; the same applies to title_bar, top_logo and
      // pribedor_title.
      id = R.id.right_menu;
      LinearLayout rightMenu = ViewBindings.findChildViewById(rootView, id);
      if (rightMenu == null) {
        break missingId;
      }

      id = R.id.search;
      ShapeLinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.statusbar;
      StatusBarView statusbar = ViewBindings.findChildViewById(rootView, id);
      if (statusbar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ShapeLinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_logo;
      RelativeLayout topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // Unlike the title below, this id is already camelCase in the resources, so
      // R.id.pribedorLogo matches the field name.
      id = R.id.pribedorLogo;
      ImageView pribedorLogo = ViewBindings.findChildViewById(rootView, id);
      if (pribedorLogo == null) {
        break missingId;
      }

      id = R.id.pribedor_title;
      UiTextView pribedorTitle = ViewBindings.findChildViewById(rootView, id);
      if (pribedorTitle == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      RoundedImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userCenter;
      ShapeLinearLayout userCenter = ViewBindings.findChildViewById(rootView, id);
      if (userCenter == null) {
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

      id = R.id.vip;
      ShapeLinearLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // vipTag is the last lookup, so a missing vipTag is only reported after every other view has
      // been found.
      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many arguments share the
      // ShapeLinearLayout or UiTextView types, so a swap would compile and silently bind the wrong
      // views.
      return new PageHomeBinding((ConstraintLayout) rootView, abc1, container, history, kefu, menu,
          rightMenu, search, statusbar, titleBar, topLogo, pribedorLogo, pribedorTitle, userAvatar,
          userCenter, userId, userName, vip, vipTag);
    }
    // Example: if abc1 and container are found but history is missing, id equals R.id.history and
    // the message ends in a name of the form package:id/history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
