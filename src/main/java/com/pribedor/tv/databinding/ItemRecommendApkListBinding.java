/*
 * Binds the item_recommend_apk_list layout, whose FocusedRelativeLayout root contains a CardView,
 * an ImageView and a title, to final fields. The root is exposed both as item and through
 * getRoot(). Callers inflate through either overload or pass an existing tree to bind. bind
 * searches for cardView, imageView and title in order and throws at the first absent one, so
 * construction succeeds only when the whole layout is present.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class ItemRecommendApkListBinding implements ViewBinding {
  @NonNull
  private final FocusedRelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FocusedRelativeLayout item;

  @NonNull
  public final UiTextView title;

  private ItemRecommendApkListBinding(@NonNull FocusedRelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull FocusedRelativeLayout item,
      @NonNull UiTextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.item = item;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendApkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendApkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_apk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendApkListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // item is not looked up because the root itself is cast. The cast throws ClassCastException
      // if the layout root is another type, and it runs before title is checked.
      FocusedRelativeLayout item = (FocusedRelativeLayout) rootView;

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecommendApkListBinding((FocusedRelativeLayout) rootView, cardView, imageView,
          item, title);
    }
    // Example: with cardView present and imageView absent, the break happens while id equals
    // R.id.imageView. title is never searched, and the message names imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
