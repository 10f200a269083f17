/*
 * Binds a dialog layout made of a ShapeLinearLayout root holding a FocusedLinearLayout close, an
 * ImageView qrcode and a ShapeImageView qrcodeLogo. inflate produces the tree detached and
 * optionally adds it to a parent. bind collects the three views by id and either returns the
 * binding or throws, naming the first one not found.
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
import com.hjq.shape.view.ShapeImageView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

@SuppressWarnings("unused")
public final class DialogBindToWechatBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final ImageView qrcode;

  /**
   * Separate from qrcode and typed ShapeImageView; a plain ImageView under R.id.qrcodeLogo would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeImageView qrcodeLogo;

  private DialogBindToWechatBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FocusedLinearLayout close, @NonNull ImageView qrcode,
      @NonNull ShapeImageView qrcodeLogo) {
    this.rootView = rootView;
    this.close = close;
    this.qrcode = qrcode;
    this.qrcodeLogo = qrcodeLogo;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindToWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindToWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the dialog root, which bind then casts to
    // ShapeLinearLayout.
    View root = inflater.inflate(R.layout.dialog_bind_to_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindToWechatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // R.id.close, R.id.qrcode and R.id.qrcodeLogo are shared constants that DialogBuyVipBinding
    // also binds; each lookup here is confined to this root.
    missingId: {
      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // Reached only when all three lookups succeed.
      return new DialogBindToWechatBinding((ShapeLinearLayout) rootView, close, qrcode, qrcodeLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
