/*
 * Binds the views of the dialog_clear_cache layout to typed fields so callers reach them without
 * id lookups. Both inflate methods end in bind, and bind can also be given a root that was
 * inflated elsewhere. bind looks up the cache size text and the two focusable rows by id, builds
 * an instance only when all three are found, and otherwise throws with the name of the first id
 * that failed.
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

public final class DialogClearCacheBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Set only by bind, which throws rather than pass null, so it is non-null for every instance.
   */
  @NonNull
  public final UiTextView cacheSize;

  @NonNull
  public final FocusedLinearLayout clearCache;

  @NonNull
  public final FocusedLinearLayout close;

  private DialogClearCacheBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull UiTextView cacheSize, @NonNull FocusedLinearLayout clearCache,
      @NonNull FocusedLinearLayout close) {
    this.rootView = rootView;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.close = close;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and it makes inflate return the
    // layout's own root instead of parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_clear_cache, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearCacheBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cacheSize;
      UiTextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.clearCache;
      FocusedLinearLayout clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new DialogClearCacheBinding((ShapeLinearLayout) rootView, cacheSize, clearCache,
          close);
    }
    // Example: with cacheSize found but clearCache missing, id still holds R.id.clearCache here,
    // so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
