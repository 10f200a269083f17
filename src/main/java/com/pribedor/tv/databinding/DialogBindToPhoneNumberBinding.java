/*
 * Binds the dialog_bind_to_phone_number layout, whose ShapeLinearLayout root must hold ten
 * identified views: a FocusedLinearLayout, two ShapeLinearLayouts, two ShapeRelativeLayouts, two
 * ShapeEditTexts, two ImageViews and a UiTextView. inflate builds the tree detached and attaches
 * it only on request. bind then looks up the ten ids one by one and throws at the first absent
 * view; otherwise it wraps the root and all ten views in a binding whose fields are never null. An
 * already inflated view can be bound by calling bind directly.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

@SuppressWarnings("unused")
public final class DialogBindToPhoneNumberBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout, so getRoot hands callers the dialog's root without a further cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final ShapeLinearLayout confirm;

  @NonNull
  public final ImageView iconVerify;

  @NonNull
  public final ShapeRelativeLayout sendCode;

  @NonNull
  public final UiTextView sendCodeTitle;

  @NonNull
  public final ShapeEditText tel;

  @NonNull
  public final ShapeLinearLayout telLayout;

  @NonNull
  public final ShapeEditText verifyCode;

  @NonNull
  public final ImageView verifyCodeIcon;

  @NonNull
  public final ShapeRelativeLayout verifyCodeLayout;

  /**
   * Reachable only from bind, after all ten lookups have returned non-null views.
   */
  private DialogBindToPhoneNumberBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FocusedLinearLayout close, @NonNull ShapeLinearLayout confirm,
      @NonNull ImageView iconVerify, @NonNull ShapeRelativeLayout sendCode,
      @NonNull UiTextView sendCodeTitle, @NonNull ShapeEditText tel,
      @NonNull ShapeLinearLayout telLayout, @NonNull ShapeEditText verifyCode,
      @NonNull ImageView verifyCodeIcon, @NonNull ShapeRelativeLayout verifyCodeLayout) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.iconVerify = iconVerify;
    this.sendCode = sendCode;
    this.sendCodeTitle = sendCodeTitle;
    this.tel = tel;
    this.telLayout = telLayout;
    this.verifyCode = verifyCode;
    this.verifyCodeIcon = verifyCodeIcon;
    this.verifyCodeLayout = verifyCodeLayout;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindToPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindToPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the dialog root itself; attaching is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.dialog_bind_to_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindToPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for error reporting: if tel and verify_code are both absent, id holds
    // R.id.tel when the block is left, so only tel is named.
    missingId: {
      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShapeLinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.icon_verify;
      ImageView iconVerify = ViewBindings.findChildViewById(rootView, id);
      if (iconVerify == null) {
        break missingId;
      }

      // sendCode and sendCodeTitle are distinct ids; the title is bound as its own UiTextView, not
      // read through sendCode.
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

      // The root is cast last, so a root that is not a ShapeLinearLayout causes ClassCastException
      // even when every child exists.
      return new DialogBindToPhoneNumberBinding((ShapeLinearLayout) rootView, close, confirm,
          iconVerify, sendCode, sendCodeTitle, tel, telLayout, verifyCode, verifyCodeIcon,
          verifyCodeLayout);
    }
    // id is definitely assigned here because every break comes after an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
