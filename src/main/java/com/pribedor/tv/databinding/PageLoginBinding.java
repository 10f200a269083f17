/*
 * Binds the page_login layout, which has a RelativeLayout root, to twenty typed view fields. These
 * include two ShapeEditText fields (tel and verifyCode), several ShapeLinearLayout and
 * ShapeRelativeLayout fields such as login, sendCode, pribedorLogin and weixinLogin, ImageViews
 * such as qrcode, and UiTextView fields such as loginWarningMessage. Instances come only from
 * bind, reached directly or through either inflate overload. bind checks all twenty IDs before
 * building one, so a binding never holds a null view. The binding keeps references to the whole
 * view tree for as long as its owner holds it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageLoginBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is its only accessor. The cast in bind
   * requires the layout's root element to be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleLinearLayout agreement;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final ImageView guideImageView;

  @NonNull
  public final ImageView iconVerify;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ShapeLinearLayout layout1;

  @NonNull
  public final ShapeLinearLayout login;

  @NonNull
  public final UiTextView loginWarningMessage;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final ShapeImageView qrcodeLogo;

  @NonNull
  public final ShapeRelativeLayout sendCode;

  @NonNull
  public final UiTextView sendCodeTitle;

  @NonNull
  public final ShapeEditText tel;

  /**
   * Field names follow the layout IDs with underscores removed and camel case applied: tel_layout
   * becomes telLayout here, and verify_code becomes verifyCode below.
   */
  @NonNull
  public final ShapeLinearLayout telLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ShapeLinearLayout pribedorLogin;

  @NonNull
  public final ShapeEditText verifyCode;

  @NonNull
  public final ImageView verifyCodeIcon;

  @NonNull
  public final ShapeRelativeLayout verifyCodeLayout;

  @NonNull
  public final ShapeLinearLayout weixinLogin;

  /**
   * Argument order matches the lookup order in bind. Many parameters share a type (several
   * ShapeLinearLayout and ImageView), so swapping two would still compile but would put the wrong
   * view in a field. Keep the call in bind aligned with this list.
   */
  private PageLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleLinearLayout agreement, @NonNull ShapeScaleLinearLayout back,
      @NonNull ImageView guideImageView, @NonNull ImageView iconVerify,
      @NonNull ImageView image1, @NonNull ShapeLinearLayout layout1,
      @NonNull ShapeLinearLayout login, @NonNull UiTextView loginWarningMessage,
      @NonNull ImageView qrcode, @NonNull ShapeImageView qrcodeLogo,
      @NonNull ShapeRelativeLayout sendCode, @NonNull UiTextView sendCodeTitle,
      @NonNull ShapeEditText tel, @NonNull ShapeLinearLayout telLayout,
      @NonNull LinearLayout titleBar, @NonNull ShapeLinearLayout pribedorLogin,
      @NonNull ShapeEditText verifyCode, @NonNull ImageView verifyCodeIcon,
      @NonNull ShapeRelativeLayout verifyCodeLayout,
      @NonNull ShapeLinearLayout weixinLogin) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.back = back;
    this.guideImageView = guideImageView;
    this.iconVerify = iconVerify;
    this.image1 = image1;
    this.layout1 = layout1;
    this.login = login;
    this.loginWarningMessage = loginWarningMessage;
    this.qrcode = qrcode;
    this.qrcodeLogo = qrcodeLogo;
    this.sendCode = sendCode;
    this.sendCodeTitle = sendCodeTitle;
    this.tel = tel;
    this.telLayout = telLayout;
    this.titleBar = titleBar;
    this.pribedorLogin = pribedorLogin;
    this.verifyCode = verifyCode;
    this.verifyCodeIcon = verifyCodeIcon;
    this.verifyCodeLayout = verifyCodeLayout;
    this.weixinLogin = weixinLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens in the
    // next step. Calling with attachToParent true and a null parent fails there, not in the
    // inflate call.
    View root = inflater.inflate(R.layout.page_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break jumps past the
    // return with id still naming that view. For example, if agreement through qrcode resolve but
    // qrcodeLogo does not, id equals R.id.qrcodeLogo at the throw, and none of the later lookups
    // run.
    missingId: {
      id = R.id.agreement;
      ScaleLinearLayout agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.guideImageView;
      ImageView guideImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideImageView == null) {
        break missingId;
      }

      id = R.id.icon_verify;
      ImageView iconVerify = ViewBindings.findChildViewById(rootView, id);
      if (iconVerify == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShapeLinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.login;
      ShapeLinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.loginWarningMessage;
      UiTextView loginWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginWarningMessage == null) {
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

      id = R.id.sendCode;
      ShapeRelativeLayout sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.sendCodeTitle;
      UiTextView sendCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTitle == null) {
        break missingId;
      }

      id = R.id.tel;
      ShapeEditText tel = ViewBindings.findChildViewById(rootView, id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.tel_layout;
      ShapeLinearLayout telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.pribedorLogin;
      ShapeLinearLayout pribedorLogin = ViewBindings.findChildViewById(rootView, id);
      if (pribedorLogin == null) {
        break missingId;
      }

      id = R.id.verify_code;
      ShapeEditText verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verify_code_icon;
      ImageView verifyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeIcon == null) {
        break missingId;
      }

      id = R.id.verify_code_layout;
      ShapeRelativeLayout verifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.weixinLogin;
      ShapeLinearLayout weixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (weixinLogin == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout, such as a view tree inflated from another
      // layout.
      return new PageLoginBinding((RelativeLayout) rootView, agreement, back, guideImageView,
          iconVerify, image1, layout1, login, loginWarningMessage, qrcode, qrcodeLogo, sendCode,
          sendCodeTitle, tel, telLayout, titleBar, pribedorLogin, verifyCode, verifyCodeIcon,
          verifyCodeLayout, weixinLogin);
    }
    // getResourceName turns the failing constant into its package:type/entry form, so the message
    // ends with something like id/sendCodeTitle when that view is absent. The error is reported as
    // a NullPointerException rather than returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
