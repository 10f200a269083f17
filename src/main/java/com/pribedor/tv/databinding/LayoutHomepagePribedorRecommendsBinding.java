/*
 * Binds layout_homepage_pribedor_recommends: a LinearLayout root with two RecyclerViews, menu and
 * recyclerView, plus an included title section. bind looks up menu, recyclerView and title in that
 * order, stops at the first that is absent and throws with its resource name. Otherwise it wraps
 * the title view in HomepageMultiSectionTitleBinding before building this binding. Both inflate
 * overloads funnel into bind after inflating without attaching.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

/**
 * Binds layout_homepage_pribedor_recommends. title is an included layout, so it is held as its own
 * binding and not as a plain view.
 */
public final class LayoutHomepagePribedorRecommendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included section's own views are reached through this nested binding.
   */
  @NonNull
  public final HomepageMultiSectionTitleBinding title;

  private LayoutHomepagePribedorRecommendsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menu, @NonNull RecyclerView recyclerView,
      @NonNull HomepageMultiSectionTitleBinding title) {
    this.rootView = rootView;
    this.menu = menu;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomepagePribedorRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomepagePribedorRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root. A given parent only supplies layout params until
    // the addView below.
    View root = inflater.inflate(R.layout.layout_homepage_pribedor_recommends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomepagePribedorRecommendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If menu is missing, the later lookups are skipped and the error names menu.
      id = R.id.menu;
      RecyclerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Typed as plain View because it is handed on to HomepageMultiSectionTitleBinding.bind
      // rather than stored.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after all three lookups succeeded, so the nested binding is the last step before
      // construction.
      HomepageMultiSectionTitleBinding binding_title = HomepageMultiSectionTitleBinding.bind(title);

      return new LayoutHomepagePribedorRecommendsBinding((LinearLayout) rootView, menu, recyclerView,
          binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
