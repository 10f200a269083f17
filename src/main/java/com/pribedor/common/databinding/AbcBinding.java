/*
 * Wraps the RelativeLayout root of R.layout.abc so callers can inflate or attach that layout and
 * get its root back; it exposes no child views. Both inflate overloads end in bind, which
 * null-checks and casts the root.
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

public final class AbcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AbcBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the view;
    // the add happens below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.abc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbcBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AbcBinding((RelativeLayout) rootView);
  }
}
