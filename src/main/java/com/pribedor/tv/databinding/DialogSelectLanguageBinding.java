/*
 * Binds nine child views of the dialog_select_language layout to typed fields. The views come in
 * two parallel sets, ug and zh, each with a container, a focusable item, a check image and a
 * title, plus one close row. Callers inflate through inflate or pass an existing root to bind;
 * bind resolves each id in turn and either returns a fully populated binding or throws naming the
 * first missing id.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class DialogSelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * checkUg and checkZh follow the same rule as every field here: assigned once by bind and never
   * null afterwards.
   */
  @NonNull
  public final ImageView checkUg;

  @NonNull
  public final ImageView checkZh;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final FocusedLinearLayout itemUg;

  @NonNull
  public final FocusedLinearLayout itemZh;

  @NonNull
  public final ShapeUiTextView titleUg;

  @NonNull
  public final ShapeUiTextView titleZh;

  @NonNull
  public final ShapeLinearLayout ug;

  @NonNull
  public final ShapeLinearLayout zh;

  /**
   * Takes the views in the same order bind looks them up; swapping two same-typed arguments here,
   * such as itemUg and itemZh, would still compile and cross the two sets.
   */
  private DialogSelectLanguageBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView checkUg, @NonNull ImageView checkZh, @NonNull FocusedLinearLayout close,
      @NonNull FocusedLinearLayout itemUg, @NonNull FocusedLinearLayout itemZh,
      @NonNull ShapeUiTextView titleUg, @NonNull ShapeUiTextView titleZh,
      @NonNull ShapeLinearLayout ug, @NonNull ShapeLinearLayout zh) {
    this.rootView = rootView;
    this.checkUg = checkUg;
    this.checkZh = checkZh;
    this.close = close;
    this.itemUg = itemUg;
    this.itemZh = itemZh;
    this.titleUg = titleUg;
    this.titleZh = titleZh;
    this.ug = ug;
    this.zh = zh;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; attaching is handled in
    // the next step.
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves it pointing at the view that was not
      // found.
      id = R.id.check_ug;
      ImageView checkUg = ViewBindings.findChildViewById(rootView, id);
      if (checkUg == null) {
        break missingId;
      }

      id = R.id.check_zh;
      ImageView checkZh = ViewBindings.findChildViewById(rootView, id);
      if (checkZh == null) {
        break missingId;
      }

      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.item_ug;
      FocusedLinearLayout itemUg = ViewBindings.findChildViewById(rootView, id);
      if (itemUg == null) {
        break missingId;
      }

      id = R.id.item_zh;
      FocusedLinearLayout itemZh = ViewBindings.findChildViewById(rootView, id);
      if (itemZh == null) {
        break missingId;
      }

      id = R.id.title_ug;
      ShapeUiTextView titleUg = ViewBindings.findChildViewById(rootView, id);
      if (titleUg == null) {
        break missingId;
      }

      id = R.id.title_zh;
      ShapeUiTextView titleZh = ViewBindings.findChildViewById(rootView, id);
      if (titleZh == null) {
        break missingId;
      }

      id = R.id.ug;
      ShapeLinearLayout ug = ViewBindings.findChildViewById(rootView, id);
      if (ug == null) {
        break missingId;
      }

      id = R.id.zh;
      ShapeLinearLayout zh = ViewBindings.findChildViewById(rootView, id);
      if (zh == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a ShapeLinearLayout, or this cast throws
      // ClassCastException.
      return new DialogSelectLanguageBinding((ShapeLinearLayout) rootView, checkUg, checkZh, close,
          itemUg, itemZh, titleUg, titleZh, ug, zh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so for a layout lacking title_zh the message ends
    // with id/title_zh.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
