/*
 * Wraps R.layout.custom_toast, whose root is a single ShapeUiTextView; message and getRoot are the
 * same view, so setting text on message sets the text of the whole layout. inflate produces the
 * view and bind checks and casts it.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribedor.common.R;
import com.pribedor.common.widgets.ShapeUiTextView;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final ShapeUiTextView rootView;

  @NonNull
  public final ShapeUiTextView message;

  private CustomToastBinding(@NonNull ShapeUiTextView rootView,
      @NonNull ShapeUiTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public ShapeUiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the layout params; adding happens below on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    ShapeUiTextView message = (ShapeUiTextView) rootView;

    return new CustomToastBinding((ShapeUiTextView) rootView, message);
  }
}
