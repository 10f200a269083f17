/*
 * Binds the update-version dialog layout to typed references: two focusable rows for closing and
 * downloading, and three text views for progress, content and version name. Both inflate overloads
 * end in bind. bind looks up each child by id and throws at the first one absent, so every public
 * field is set once and is never null.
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

public final class DialogUpdateVersionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ShapeLinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final FocusedLinearLayout downloadButton;

  @NonNull
  public final UiTextView downloadProgress;

  @NonNull
  public final UiTextView updateContent;

  @NonNull
  public final UiTextView versionName;

  private DialogUpdateVersionBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull FocusedLinearLayout close, @NonNull FocusedLinearLayout downloadButton,
      @NonNull UiTextView downloadProgress, @NonNull UiTextView updateContent,
      @NonNull UiTextView versionName) {
    this.rootView = rootView;
    this.close = close;
    this.downloadButton = downloadButton;
    this.downloadProgress = downloadProgress;
    this.updateContent = updateContent;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater derive layout params from it
    // without adding the view. Attaching happens below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the first view in this order
    // that was not found.
    missingId: {
      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      FocusedLinearLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      UiTextView downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.updateContent;
      UiTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.versionName;
      UiTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new DialogUpdateVersionBinding((ShapeLinearLayout) rootView, close, downloadButton,
          downloadProgress, updateContent, versionName);
    }
    // The resource name has the package:type/entry form, so a missing downloadButton gives a
    // message ending in id/downloadButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
