/*
 * Holds typed references to the views of the page_buy_list layout: a LinearLayout root with a back
 * control, two tag images, a StatefulLayout, a RecyclerView and two list rows. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated tree to
 * bind. Both paths end in bind, which looks up all seven views by id and builds the instance only
 * when every one is found. The private constructor leaves bind as the only way to create an
 * instance, so every public field is non-null once it exists.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final ImageView buyListTag;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tvList;

  @NonNull
  public final ShapeLinearLayout vipList;

  @NonNull
  public final ImageView vipListTag;

  private PageBuyListBinding(@NonNull LinearLayout rootView, @NonNull ShapeScaleLinearLayout back,
      @NonNull ImageView buyListTag, @NonNull StatefulLayout emptyLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tvList,
      @NonNull ShapeLinearLayout vipList, @NonNull ImageView vipListTag) {
    this.rootView = rootView;
    this.back = back;
    this.buyListTag = buyListTag;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.tvList = tvList;
    this.vipList = vipList;
    this.vipListTag = vipListTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller must add
    // the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is done by hand with addView.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.page_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBuyListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyListTag;
      ImageView buyListTag = ViewBindings.findChildViewById(rootView, id);
      if (buyListTag == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvList;
      LinearLayout tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.vipList;
      ShapeLinearLayout vipList = ViewBindings.findChildViewById(rootView, id);
      if (vipList == null) {
        break missingId;
      }

      id = R.id.vipListTag;
      ImageView vipListTag = ViewBindings.findChildViewById(rootView, id);
      if (vipListTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no null reaches the constructor.
      return new PageBuyListBinding((LinearLayout) rootView, back, buyListTag, emptyLayout,
          recyclerView, tvList, vipList, vipListTag);
    }
    // id still holds the first id whose lookup failed. For example, if back is found but
    // buyListTag is absent, the message ends in a resource name of the form package:id/buyListTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
