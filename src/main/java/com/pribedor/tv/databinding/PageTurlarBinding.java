/*
 * Gives typed access to the views of the page_turlar layout: a LinearLayout root holding a back
 * button, a search button, a title bar and a container for rows. Both inflate overloads funnel
 * into bind, which resolves each child once and returns a holder of final fields, so callers read
 * fields instead of calling findViewById. A missing child makes bind throw rather than return a
 * partial binding.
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

public final class PageTurlarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final FragmentContainerView rowsContainer;

  @NonNull
  public final ShapeScaleLinearLayout search;

  @NonNull
  public final LinearLayout titleBar;

  private PageTurlarBinding(@NonNull LinearLayout rootView, @NonNull ShapeScaleLinearLayout back,
      @NonNull FragmentContainerView rowsContainer, @NonNull ShapeScaleLinearLayout search,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.back = back;
    this.rowsContainer = rowsContainer;
    this.search = search;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTurlarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout_ attributes are not resolved against any parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTurlarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply layout params without adding
    // the view; the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.page_turlar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTurlarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so breaking out leaves id on the first missing
    // view; ids are checked as back, rows_container, search, title_bar.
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

      id = R.id.search;
      ShapeScaleLinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PageTurlarBinding((LinearLayout) rootView, back, rowsContainer, search, titleBar
  );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
