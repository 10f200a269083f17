/*
 * Binds the page_install_apk_list layout: a LinearLayout root with a back control, a leanback
 * VerticalGridView and a title bar row. Both inflate overloads reduce to bind. bind resolves the
 * three views by id in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageInstallApkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  /**
   * Typed as VerticalGridView rather than the TabVerticalGridView used by PageChanelsBinding and
   * PageIndexBinding, so the layout must declare that class or a subclass for this id.
   */
  @NonNull
  public final VerticalGridView recyclerView;

  @NonNull
  public final LinearLayout titleBar;

  private PageInstallApkListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeScaleLinearLayout back, @NonNull VerticalGridView recyclerView,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageInstallApkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageInstallApkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_install_apk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageInstallApkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      VerticalGridView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The resource id is the snake_case title_bar while the field is titleBar. Error messages
      // and layout searches use the snake_case form.
      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // All three views were found; the cast requires a LinearLayout root.
      return new PageInstallApkListBinding((LinearLayout) rootView, back, recyclerView, titleBar);
    }
    // Example: with back present and recyclerView missing, the title_bar lookup never runs and the
    // message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
