/*
 * Binds the two focusable rows of the dialog_login_warning layout, close and confirm, to typed
 * fields. The inflate methods inflate the layout and hand its root to bind. bind finds each row by
 * id in a fixed order and returns a binding only if both exist, throwing otherwise.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class DialogLoginWarningBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final FocusedLinearLayout confirm;

  private DialogLoginWarningBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FocusedLinearLayout close, @NonNull FocusedLinearLayout confirm) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned here even when a parent is given, because attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_login_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWarningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      FocusedLinearLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ShapeLinearLayout.
      return new DialogLoginWarningBinding((ShapeLinearLayout) rootView, close, confirm);
    }
    // If close is missing, confirm is never looked up, so only the first absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
