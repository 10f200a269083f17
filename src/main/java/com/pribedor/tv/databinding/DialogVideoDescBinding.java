/*
 * Binds the video-description dialog layout to its close row and its desc text view. inflate
 * inflates the layout and hands the root to bind, which requires both children to be present and
 * otherwise throws with the missing id's name.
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

public final class DialogVideoDescBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final UiTextView desc;

  /**
   * Private, so an instance exists only once bind has found both children.
   */
  private DialogVideoDescBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FocusedLinearLayout close, @NonNull UiTextView desc) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_desc, parent, false);
    // attachToParent true adds the root to parent here, so parent must not be null in that case;
    // above, parent is used only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Reached only if close was found; id now holds R.id.desc, so a null result reports desc
      // rather than close.
      id = R.id.desc;
      UiTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      return new DialogVideoDescBinding((ShapeLinearLayout) rootView, close, desc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
