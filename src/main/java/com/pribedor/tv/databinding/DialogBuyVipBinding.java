/*
 * Binds the dialog_buy_vip layout, whose ShapeLinearLayout root must contain fourteen identified
 * views of seven types, from shaped layouts and image views to a CheckBox, a ScaleLinearLayout and
 * four UiTextViews. inflate inflates the layout detached, attaches it to a parent when asked, and
 * passes the root to bind. bind resolves the fourteen ids in a fixed order and throws at the first
 * one that is absent. Otherwise it returns a binding whose public final fields give callers
 * direct, non-null access to every view.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

@SuppressWarnings("unused")
public final class DialogBuyVipBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout alipay;

  @NonNull
  public final ImageView alipayIcon;

  /**
   * The only ScaleLinearLayout among the bound views; bind requires R.id.azalar_keliximnamisi to
   * resolve to that class.
   */
  @NonNull
  public final ScaleLinearLayout azalarKeliximnamisi;

  /**
   * checkbox and checkboxLayout are bound as two separate views, so each needs its own id in the
   * layout.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ShapeLinearLayout checkboxLayout;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final UiTextView nextMonthAutoPayment;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ShapeImageView qrcodeLogo;

  @NonNull
  public final UiTextView selectedVipPrice;

  @NonNull
  public final UiTextView selectedVipTitle;

  @NonNull
  public final UiTextView theScanWarning;

  @NonNull
  public final ShapeLinearLayout weixinPay;

  @NonNull
  public final ImageView weixinPayIcon;

  /**
   * The fourteen view parameters follow the root in the same order as the fields and lookups;
   * callers cannot reach this constructor except through bind.
   */
  private DialogBuyVipBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout alipay, @NonNull ImageView alipayIcon,
      @NonNull ScaleLinearLayout azalarKeliximnamisi, @NonNull CheckBox checkbox,
      @NonNull ShapeLinearLayout checkboxLayout, @NonNull FocusedLinearLayout close,
      @NonNull UiTextView nextMonthAutoPayment, @NonNull ImageView qrcode,
      @NonNull ShapeImageView qrcodeLogo, @NonNull UiTextView selectedVipPrice,
      @NonNull UiTextView selectedVipTitle, @NonNull UiTextView theScanWarning,
      @NonNull ShapeLinearLayout weixinPay, @NonNull ImageView weixinPayIcon) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.alipayIcon = alipayIcon;
    this.azalarKeliximnamisi = azalarKeliximnamisi;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.close = close;
    this.nextMonthAutoPayment = nextMonthAutoPayment;
    this.qrcode = qrcode;
    this.qrcodeLogo = qrcodeLogo;
    this.selectedVipPrice = selectedVipPrice;
    this.selectedVipTitle = selectedVipTitle;
    this.theScanWarning = theScanWarning;
    this.weixinPay = weixinPay;
    this.weixinPayIcon = weixinPayIcon;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the same root instance the binding was created from; it is never re-inflated.
    return rootView;
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the dialog root; a supplied parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.dialog_buy_vip, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and a null breaks out with id naming that view; if checkbox is
    // absent, id is R.id.checkbox and the ten later ids are never searched.
    missingId: {
      id = R.id.alipay;
      ShapeLinearLayout alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_icon;
      ImageView alipayIcon = ViewBindings.findChildViewById(rootView, id);
      if (alipayIcon == null) {
        break missingId;
      }

      id = R.id.azalar_keliximnamisi;
      ScaleLinearLayout azalarKeliximnamisi = ViewBindings.findChildViewById(rootView, id);
      if (azalarKeliximnamisi == null) {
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

      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Camel-case and underscore ids both appear, and each R.id field name must match the
      // layout's id exactly.
      id = R.id.nextMonthAutoPayment;
      UiTextView nextMonthAutoPayment = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthAutoPayment == null) {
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

      id = R.id.theScanWarning;
      UiTextView theScanWarning = ViewBindings.findChildViewById(rootView, id);
      if (theScanWarning == null) {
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

      // Construction happens only after all fourteen checks pass, so no field of the returned
      // binding is null; the root cast may still throw ClassCastException.
      return new DialogBuyVipBinding((ShapeLinearLayout) rootView, alipay, alipayIcon,
          azalarKeliximnamisi, checkbox, checkboxLayout, close, nextMonthAutoPayment, qrcode,
          qrcodeLogo, selectedVipPrice, selectedVipTitle, theScanWarning, weixinPay, weixinPayIcon);
    }
    // The message uses the resource name, in package:type/entry form, so the exception names the
    // failing view rather than an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
