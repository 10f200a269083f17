/*
 * Binds the multiitem_index_top1 layout: a ConstraintLayout root with three children, menus,
 * recyclerView and right. inflate creates the root detached, adds it to parent only when asked,
 * and calls bind. bind looks the children up in that order and throws at the first missing one
 * with its resource name. Otherwise it builds the binding from the root and all three views.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class MultiitemIndexTop1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout menus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout right;

  private MultiitemIndexTop1Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout menus, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout right) {
    this.rootView = rootView;
    this.menus = menus;
    this.recyclerView = recyclerView;
    this.right = right;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemIndexTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemIndexTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than parent, because attachment happens by hand below. A null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.multiitem_index_top1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemIndexTop1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides the error: if menus and right are both absent, the message names menus.
    missingId: {
      id = R.id.menus;
      LinearLayout menus = ViewBindings.findChildViewById(rootView, id);
      if (menus == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right;
      RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      // Reached only when all three lookups found views. The root cast throws ClassCastException
      // for a non-ConstraintLayout root.
      return new MultiitemIndexTop1Binding((ConstraintLayout) rootView, menus, recyclerView, right);
    }
    // id holds whichever of menus, recyclerView or right broke out, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
