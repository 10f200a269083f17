/*
 * Binds the child views of the page_vip layout to typed final fields, so callers can reach them
 * without doing their own lookups. A binding comes from inflate, which builds the layout and hands
 * its root to bind, or from bind called on a root that is already inflated. bind looks up each
 * required child by id, then either passes all of them to the private constructor or throws an
 * error naming the first one it could not find. The instance keeps the root and every child for
 * its whole life and never reassigns them.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageVipBinding implements ViewBinding {
  /**
   * The layout's top-level view: getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout alipay;

  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ScaleLinearLayout azalarKeliximnamisi;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeLinearLayout checkboxLayout;

  @NonNull
  public final UiTextView durationWarning;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final UiTextView level;

  @NonNull
  public final UiTextView nextMonthAutoPayment;

  @NonNull
  public final UiTextView notVIPuserName;

  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ShapeImageView qrcodeLogo;

  @NonNull
  public final UiTextView selectedVipPrice;

  @NonNull
  public final UiTextView selectedVipTitle;

  @NonNull
  public final ShapeUiTextView selectedVipTitle1;

  @NonNull
  public final UiTextView theScanWarning;

  @NonNull
  public final UiTextView pribedorAlahideAzaliki;

  @NonNull
  public final UiTextView userId;

  @NonNull
  public final UiTextView userName;

  @NonNull
  public final UiTextView userVipDuration;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Holds only the list widget; nothing here sets an adapter or layout manager, so the caller must
   * supply them before any items appear.
   */
  @NonNull
  public final RecyclerView vipList;

  @NonNull
  public final ImageView vipTag;

  @NonNull
  public final ShapeLinearLayout weixinPay;

  @NonNull
  public final ImageView weixinPayIcon;

  /**
   * Only bind calls this, after checking every lookup for null, so every public field is non-null
   * once an instance exists.
   */
  private PageVipBinding(@NonNull LinearLayout rootView, @NonNull ShapeLinearLayout alipay,
      @NonNull ImageView alipayIcon, @NonNull RoundedImageView avatar,
      @NonNull ScaleLinearLayout azalarKeliximnamisi, @NonNull ShapeScaleLinearLayout back,
      @NonNull CheckBox checkbox, @NonNull ShapeLinearLayout checkboxLayout,
      @NonNull UiTextView durationWarning, @NonNull StatefulLayout emptyLayout,
      @NonNull ImageView image1, @NonNull LinearLayout layout1, @NonNull UiTextView level,
      @NonNull UiTextView nextMonthAutoPayment, @NonNull UiTextView notVIPuserName,
      @NonNull LinearLayout notVipLayout, @NonNull ImageView qrcode,
      @NonNull ShapeImageView qrcodeLogo, @NonNull UiTextView selectedVipPrice,
      @NonNull UiTextView selectedVipTitle, @NonNull ShapeUiTextView selectedVipTitle1,
      @NonNull UiTextView theScanWarning, @NonNull UiTextView pribedorAlahideAzaliki,
      @NonNull UiTextView userId, @NonNull UiTextView userName,
      @NonNull UiTextView userVipDuration,
      @NonNull LinearLayout vipLayout, @NonNull RecyclerView vipList, @NonNull ImageView vipTag,
      @NonNull ShapeLinearLayout weixinPay, @NonNull ImageView weixinPayIcon) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayIcon = alipayIcon;
    this.avatar = avatar;
    this.azalarKeliximnamisi = azalarKeliximnamisi;
    this.back = back;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.durationWarning = durationWarning;
    this.emptyLayout = emptyLayout;
    this.image1 = image1;
    this.layout1 = layout1;
    this.level = level;
    this.nextMonthAutoPayment = nextMonthAutoPayment;
    this.notVIPuserName = notVIPuserName;
    this.notVipLayout = notVipLayout;
    this.qrcode = qrcode;
    this.qrcodeLogo = qrcodeLogo;
    this.selectedVipPrice = selectedVipPrice;
    this.selectedVipTitle = selectedVipTitle;
    this.selectedVipTitle1 = selectedVipTitle1;
    this.theScanWarning = theScanWarning;
    this.pribedorAlahideAzaliki = pribedorAlahideAzaliki;
    this.userId = userId;
    this.userName = userName;
    this.userVipDuration = userVipDuration;
    this.vipLayout = vipLayout;
    this.vipList = vipList;
    this.vipTag = vipTag;
    this.weixinPay = weixinPay;
    this.weixinPayIcon = weixinPayIcon;
  }

  /**
   * Returns the same LinearLayout that was given to bind, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static PageVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here and the add happens explicitly below.
    View root = inflater.inflate(R.layout.page_vip, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown with the root
    // already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, including a root inflated
   * elsewhere; it checks the ids in field order and stops at the first one with no match.
   */
  @NonNull
  public static PageVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each lookup stores its id before searching, so a break carries that id out of the block. For
    // example, if avatar is absent, the two lookups before it succeed, id is left as R.id.avatar,
    // and the exception names that entry; later ids such as back are never searched.
    missingId: {
      id = R.id.alipay;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing matches.
      ShapeLinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_icon;
      // The generic result is cast to the declared type at assignment, so a view with the right id
      // but another class throws ClassCastException instead of breaking out.
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.azalar_keliximnamisi;
      ScaleLinearLayout azalarKeliximnamisi = ViewBindings.findChildViewById(rootView, id);
      if (azalarKeliximnamisi == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_layout;
      ShapeLinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.durationWarning;
      UiTextView durationWarning = ViewBindings.findChildViewById(rootView, id);
      if (durationWarning == null) {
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

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.level;
      UiTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.nextMonthAutoPayment;
      UiTextView nextMonthAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthAutoPayment == null) {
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

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.qrcodeLogo;
      ShapeImageView qrcodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeLogo == null) {
        break missingId;
      }

      id = R.id.selected_vip_price;
      UiTextView selectedVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectedVipPrice == null) {
        break missingId;
      }

      id = R.id.selected_vip_title;
      UiTextView selectedVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedVipTitle == null) {
        break missingId;
      }

      id = R.id.selected_vip_title1;
      ShapeUiTextView selectedVipTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedVipTitle1 == null) {
        break missingId;
      }

      id = R.id.theScanWarning;
      UiTextView theScanWarning = ViewBindings.findChildViewById(rootView, id);
      if (theScanWarning == null) {
        break missingId;
      }

      id = R.id.pribedor_alahide_azaliki;
      UiTextView pribedorAlahideAzaliki = ViewBindings.findChildViewById(rootView, id);
      if (pribedorAlahideAzaliki == null) {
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

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vipList;
      RecyclerView vipList = ViewBindings.findChildViewById(rootView, id);
      if (vipList == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      id = R.id.weixin_pay;
      ShapeLinearLayout weixinPay = ViewBindings.findChildViewById(rootView, id);
      if (weixinPay == null) {
        break missingId;
      }

      id = R.id.weixin_pay_icon;
      ImageView weixinPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (weixinPayIcon == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes the layout's top element is a
      // LinearLayout, and any other root type fails here with a ClassCastException rather than the
      // missing-view error.
      return new PageVipBinding((LinearLayout) rootView, alipay, alipayIcon, avatar,
          azalarKeliximnamisi, back, checkbox, checkboxLayout, durationWarning, emptyLayout, image1,
          layout1, level, nextMonthAutoPayment, notVIPuserName, notVipLayout, qrcode, qrcodeLogo,
          selectedVipPrice, selectedVipTitle, selectedVipTitle1, theScanWarning,
          pribedorAlahideAzaliki, userId, userName, userVipDuration, vipLayout, vipList, vipTag,
          weixinPay, weixinPayIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets an exception whose message names the id that
    // was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
