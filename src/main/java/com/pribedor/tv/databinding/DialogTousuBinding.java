/*
 * Binds the close and confirm rows and the errTypeList RecyclerView of the dialog_tousu layout to
 * typed fields. inflate produces the layout and passes its root to bind, which looks up the three
 * ids in order and returns a binding only when all are present, throwing with the missing id's
 * name otherwise.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class DialogTousuBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final FocusedLinearLayout confirm;

  /**
   * Only located here; this class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView errTypeList;

  private DialogTousuBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FocusedLinearLayout close, @NonNull FocusedLinearLayout confirm,
      @NonNull RecyclerView errTypeList) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.errTypeList = errTypeList;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTousuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTousuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, even when a parent is
    // supplied for layout params.
    View root = inflater.inflate(R.layout.dialog_tousu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTousuBinding bind(@NonNull View rootView) {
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

      // Checked last, so if both confirm and errTypeList are missing the message names confirm.
      id = R.id.errTypeList;
      RecyclerView errTypeList = ViewBindings.findChildViewById(rootView, id);
      if (errTypeList == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout or this cast throws.
      return new DialogTousuBinding((ShapeLinearLayout) rootView, close, confirm, errTypeList);
    }
    // getResourceName formats the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
