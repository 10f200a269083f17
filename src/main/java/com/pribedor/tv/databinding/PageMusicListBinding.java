/*
 * Gives typed access to the page_music_list layout: a LinearLayout root holding a back view and a
 * FragmentContainerView named rowsContainer. inflate builds the tree and passes it to bind, which
 * returns a binding only when both children are found and throws otherwise.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  /**
   * The binding holds only the container view. Any fragment placed in it is managed through a
   * FragmentManager, not by this class.
   */
  @NonNull
  public final FragmentContainerView rowsContainer;

  private PageMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeScaleLinearLayout back, @NonNull FragmentContainerView rowsContainer) {
    this.rootView = rootView;
    this.back = back;
    this.rowsContainer = rowsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here with attachment off gives the root layout params suited to that
    // container. The caller's flag then decides whether the view is added to it.
    View root = inflater.inflate(R.layout.page_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageMusicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rows_container;
      FragmentContainerView rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast assumes the root passed to bind is a LinearLayout and
      // throws ClassCastException for any other root type.
      return new PageMusicListBinding((LinearLayout) rootView, back, rowsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
