/*
 * Wraps R.layout.app_loading, whose root is itself the AppCompatImageView exposed as stProgress,
 * so getRoot and stProgress return the same object. The one-argument inflate passes a null parent
 * and no attach, and every path reaches bind, which null-checks and casts.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pribedor.common.R;

public final class AppLoadingBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView stProgress;

  private AppLoadingBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView stProgress) {
    this.rootView = rootView;
    this.stProgress = stProgress;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView runs only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.app_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the given view is not an AppCompatImageView.
    AppCompatImageView stProgress = (AppCompatImageView) rootView;

    return new AppLoadingBinding((AppCompatImageView) rootView, stProgress);
  }
}
