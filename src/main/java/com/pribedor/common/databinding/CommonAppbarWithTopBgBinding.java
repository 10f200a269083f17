/*
 * Wraps the RelativeLayout root of R.layout.common_appbar_with_top_bg without exposing any child
 * views; callers reach them through getRoot. inflate creates the tree and delegates to bind, which
 * only null-checks and casts.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pribedor.common.R;

public final class CommonAppbarWithTopBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CommonAppbarWithTopBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppbarWithTopBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAppbarWithTopBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is added to below just when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.common_appbar_with_top_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAppbarWithTopBgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CommonAppbarWithTopBgBinding((RelativeLayout) rootView);
  }
}
