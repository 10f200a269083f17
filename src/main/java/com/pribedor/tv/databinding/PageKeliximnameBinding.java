/*
 * Binds the page_keliximname layout: a LinearLayout root with a back control, two UiTextView
 * labels and a WebView. Each inflate overload inflates that layout and calls bind. bind finds the
 * four views by id in order and constructs the binding only when all are present. The binding only
 * holds the views; it sets no content on them.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageKeliximnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final UiTextView title;

  @NonNull
  public final UiTextView topTitle;

  /**
   * A standard android.webkit.WebView. The binding only references it, so loading pages into it is
   * left to whoever owns the binding.
   */
  @NonNull
  public final WebView webView;

  private PageKeliximnameBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeScaleLinearLayout back, @NonNull UiTextView title,
      @NonNull UiTextView topTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.topTitle = topTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageKeliximnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageKeliximnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent provide layout params. Attaching
    // happens afterwards through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.page_keliximname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageKeliximnameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topTitle;
      UiTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after back, title, topTitle and webView were all found.
      return new PageKeliximnameBinding((LinearLayout) rootView, back, title, topTitle, webView);
    }
    // If only webView is missing, three lookups succeed and the message names webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
