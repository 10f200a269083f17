/*
 * Binds the page_crash_logs layout to eleven typed view fields under a LinearLayout root: six
 * ShapeScaleLinearLayout controls, a plain TextView for content and four UiTextView labels. The
 * inflate overloads inflate that layout and pass the result to bind. bind looks the views up in a
 * fixed order, stops at the first one that is absent and throws with its resource name. An
 * instance exists only after all eleven lookups succeed, so callers can use every field without
 * null checks.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageCrashLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final ShapeScaleLinearLayout clearButton;

  /**
   * The only label declared as a plain TextView rather than UiTextView. The lookup in bind is
   * generic and returns whatever view has this id, so a view of an incompatible type shows up as a
   * ClassCastException at that assignment.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final UiTextView fileMeta;

  @NonNull
  public final UiTextView fileName;

  @NonNull
  public final ShapeScaleLinearLayout nextButton;

  @NonNull
  public final ShapeScaleLinearLayout oomTestButton;

  @NonNull
  public final UiTextView pageState;

  @NonNull
  public final ShapeScaleLinearLayout previousButton;

  @NonNull
  public final ShapeScaleLinearLayout refreshButton;

  @NonNull
  public final UiTextView topTitle;

  private PageCrashLogsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeScaleLinearLayout back, @NonNull ShapeScaleLinearLayout clearButton,
      @NonNull TextView content, @NonNull UiTextView fileMeta, @NonNull UiTextView fileName,
      @NonNull ShapeScaleLinearLayout nextButton, @NonNull ShapeScaleLinearLayout oomTestButton,
      @NonNull UiTextView pageState, @NonNull ShapeScaleLinearLayout previousButton,
      @NonNull ShapeScaleLinearLayout refreshButton, @NonNull UiTextView topTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clearButton = clearButton;
    this.content = content;
    this.fileMeta = fileMeta;
    this.fileName = fileName;
    this.nextButton = nextButton;
    this.oomTestButton = oomTestButton;
    this.pageState = pageState;
    this.previousButton = previousButton;
    this.refreshButton = refreshButton;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCrashLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's own layout_width and layout_height attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCrashLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView throws a NullPointerException after
    // inflation has already happened.
    View root = inflater.inflate(R.layout.page_crash_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCrashLogsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Lookups run in field order. The block ends either in the return or by a break, which falls
    // through to the throw.
    missingId: {
      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearButton;
      ShapeScaleLinearLayout clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fileMeta;
      UiTextView fileMeta = ViewBindings.findChildViewById(rootView, id);
      if (fileMeta == null) {
        break missingId;
      }

      id = R.id.fileName;
      UiTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ShapeScaleLinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.oomTestButton;
      ShapeScaleLinearLayout oomTestButton = ViewBindings.findChildViewById(rootView, id);
      if (oomTestButton == null) {
        break missingId;
      }

      id = R.id.pageState;
      UiTextView pageState = ViewBindings.findChildViewById(rootView, id);
      if (pageState == null) {
        break missingId;
      }

      id = R.id.previousButton;
      ShapeScaleLinearLayout previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ShapeScaleLinearLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.topTitle;
      UiTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. Six of them share the
      // ShapeScaleLinearLayout type, so swapping two would still compile but bind the wrong
      // buttons.
      return new PageCrashLogsBinding((LinearLayout) rootView, back, clearButton, content, fileMeta,
          fileName, nextButton, oomTestButton, pageState, previousButton, refreshButton, topTitle);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if only topTitle is missing, ten lookups succeed and the message names topTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
