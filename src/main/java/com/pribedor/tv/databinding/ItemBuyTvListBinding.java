/*
 * Binds a purchase list row with a ShapeLinearLayout root showing an image, a title, a price and a
 * date-time text. bind looks up dateTime and image, takes the root itself as item, then looks up
 * price and title. item and getRoot() therefore return the same object. Any missing child throws a
 * NullPointerException naming its id.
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
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class ItemBuyTvListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final UiTextView dateTime;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  @NonNull
  public final ShapeLinearLayout item;

  @NonNull
  public final UiTextView price;

  @NonNull
  public final UiTextView title;

  private ItemBuyTvListBinding(@NonNull ShapeLinearLayout rootView, @NonNull UiTextView dateTime,
      @NonNull ImageView image, @NonNull ShapeLinearLayout item, @NonNull UiTextView price,
      @NonNull UiTextView title) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.image = image;
    this.item = item;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyTvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyTvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_buy_tv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyTvListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTime;
      UiTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No lookup; id still holds R.id.image but is reassigned before the next search, so the
      // error message never names item.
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

      // The root is cast after all four children are found, so a wrong root type fails here with
      // ClassCastException.
      return new ItemBuyTvListBinding((ShapeLinearLayout) rootView, dateTime, image, item, price,
          title);
    }
    // Example: if dateTime and image are found but price is not, id equals R.id.price and title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
