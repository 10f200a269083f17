/*
 * Wraps the item_turlar_filter_row layout, whose only bound child is a RecyclerView under the
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds category_list
 * and throws NullPointerException naming the ID if it is absent.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class ItemTurlarFilterRowBinding implements ViewBinding {
  /**
   * The root is held privately and reached only through getRoot; categoryList is the only public
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryList;

  private ItemTurlarFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTurlarFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTurlarFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching happens in the
    // addView call below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_turlar_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTurlarFilterRowBinding bind(@NonNull View rootView) {
    int id = R.id.category_list;
    RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
    if (categoryList == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemTurlarFilterRowBinding((ConstraintLayout) rootView, categoryList);
  }
}
