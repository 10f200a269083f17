/*
 * Binds the home page category layout, a LinearLayout holding five child views that are each
 * wrapped in their own ItemHomePageCountryBinding. bind finds item1 through item5 in order and
 * binds each child as soon as it is found. The result exposes the five nested bindings instead of
 * the raw views. A missing child id stops the lookup and raises a NullPointerException naming that
 * id.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class HomePageCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id item1; item2 to item5 follow the same pattern with their
   * own ids.
   */
  @NonNull
  public final ItemHomePageCountryBinding item1;

  @NonNull
  public final ItemHomePageCountryBinding item2;

  @NonNull
  public final ItemHomePageCountryBinding item3;

  @NonNull
  public final ItemHomePageCountryBinding item4;

  @NonNull
  public final ItemHomePageCountryBinding item5;

  private HomePageCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomePageCountryBinding item1, @NonNull ItemHomePageCountryBinding item2,
      @NonNull ItemHomePageCountryBinding item3, @NonNull ItemHomePageCountryBinding item4,
      @NonNull ItemHomePageCountryBinding item5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_page_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item1;
      // Looked up as a plain View because the child is handed to the nested binding rather than
      // stored directly.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Runs before item2 is searched, so any exception from the nested bind propagates at once
      // and the later children are never checked.
      ItemHomePageCountryBinding binding_item1 = ItemHomePageCountryBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemHomePageCountryBinding binding_item2 = ItemHomePageCountryBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      ItemHomePageCountryBinding binding_item3 = ItemHomePageCountryBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      ItemHomePageCountryBinding binding_item4 = ItemHomePageCountryBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      ItemHomePageCountryBinding binding_item5 = ItemHomePageCountryBinding.bind(item5);

      return new HomePageCategoryLayoutBinding((LinearLayout) rootView, binding_item1,
          binding_item2, binding_item3, binding_item4, binding_item5);
    }
    // Reached only through a break; id then holds the first missing child, e.g. R.id.item3 when
    // item1 and item2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
