/*
 * Binds one row of the purchased-membership list. inflate builds the view tree from
 * item_buy_vip_list and passes its root to bind, which finds seven child views by id and wraps
 * them with the root. bind can also be called alone on a view inflated elsewhere. Callers then
 * reach the children through the public final fields and the root through getRoot.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class ItemBuyVipListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final UiTextView buyTime;

  @NonNull
  public final UiTextView duration;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeUiTextView isValid;

  /**
   * item is the same object as rootView, exposed as a public field so callers can work on the row
   * container directly.
   */
  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final UiTextView price;

  @NonNull
  public final UiTextView title;

  @NonNull
  public final UiTextView vipName;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ItemBuyVipListBinding(@NonNull ShapeLinearLayout rootView, @NonNull UiTextView buyTime,
      @NonNull UiTextView duration, @NonNull ImageView image, @NonNull ShapeUiTextView isValid,
      @NonNull ShapeLinearLayout item, @NonNull UiTextView price, @NonNull UiTextView title,
      @NonNull UiTextView vipName) {
    this.rootView = rootView;
    this.buyTime = buyTime;
    this.duration = duration;
    this.image = image;
    this.isValid = isValid;
    this.item = item;
    this.price = price;
    this.title = title;
    this.vipName = vipName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false, so parent only supplies layout parameters
   * and addView does the attaching. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ItemBuyVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyVipListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if buyTime is present but duration is absent, the message names the
    // duration id and the later views are never looked up.
    missingId: {
      id = R.id.buyTime;
      UiTextView buyTime = ViewBindings.findChildViewById(rootView, id);
      if (buyTime == null) {
        break missingId;
      }

      id = R.id.duration;
      UiTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.isValid;
      ShapeUiTextView isValid = ViewBindings.findChildViewById(rootView, id);
      if (isValid == null) {
        break missingId;
      }

      // No lookup is needed because the row container is the root itself; the cast throws
      // ClassCastException if the passed view is not a ShapeLinearLayout.
      ShapeLinearLayout item = (ShapeLinearLayout) rootView;

      id = R.id.price;
      UiTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipName;
      UiTextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      return new ItemBuyVipListBinding((ShapeLinearLayout) rootView, buyTime, duration, image,
          isValid, item, price, title, vipName);
    }
    // Reached only through a break; turns the numeric id into its resource name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
