/*
 * Binds R.layout.error_network, a ShapeLinearLayout root with a ShapeUiTextView confirm below it.
 * inflate makes the tree and may add it to a parent; bind finds confirm by id and either returns
 * the binding or throws naming the missing view.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.R;
import com.pribedor.common.widgets.ShapeUiTextView;

public final class ErrorNetworkBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeUiTextView confirm;

  private ErrorNetworkBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeUiTextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits the parent to supplying layout params; the add below runs only on
    // attachToParent and then needs a non-null parent.
    View root = inflater.inflate(R.layout.error_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorNetworkBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    missingId: {
      id = R.id.confirm;
      // A null result sends control past the return to the exception, with id still holding
      // R.id.confirm.
      ShapeUiTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ShapeLinearLayout.
      return new ErrorNetworkBinding((ShapeLinearLayout) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
