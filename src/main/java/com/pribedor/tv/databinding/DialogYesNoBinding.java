/*
 * Binds the yes/no dialog layout: a message text view plus three focusable rows for close, no and
 * yes. bind looks them up in the order close, message, no, yes. The first lookup that returns null
 * ends the search and raises a NullPointerException carrying that view's resource name.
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
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class DialogYesNoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind throws ClassCastException if the layout root is not a
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final UiTextView message;

  @NonNull
  public final FocusedLinearLayout no;

  @NonNull
  public final FocusedLinearLayout yes;

  private DialogYesNoBinding(@NonNull ShapeLinearLayout rootView, @NonNull FocusedLinearLayout close,
      @NonNull UiTextView message, @NonNull FocusedLinearLayout no,
      @NonNull FocusedLinearLayout yes) {
    this.rootView = rootView;
    this.close = close;
    this.message = message;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yes_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYesNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.message;
      UiTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // If message was found but no is missing, id is R.id.no at the break, so the exception names
      // no.
      id = R.id.no;
      FocusedLinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      FocusedLinearLayout yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogYesNoBinding((ShapeLinearLayout) rootView, close, message, no, yes);
    }
    // Runs only after a break from the labeled block, since every successful path through it
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
