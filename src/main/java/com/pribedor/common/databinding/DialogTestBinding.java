/*
 * Binds R.layout.dialog_test: a ConstraintLayout root holding a Button with id button. inflate
 * builds the tree, optionally adds it to a parent, and passes it to bind, which requires the
 * button to be found before creating the binding.
 */
package com.pribedor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.R;

public final class DialogTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  private DialogTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent supplies layout params only; with attachToParent true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id for the error message
    int id;
    // Leaving this block by break skips the return, so reaching the lines after it means the
    // button lookup returned null.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new DialogTestBinding((ConstraintLayout) rootView, button);
    }
    // getResourceName turns the numeric id into its resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
