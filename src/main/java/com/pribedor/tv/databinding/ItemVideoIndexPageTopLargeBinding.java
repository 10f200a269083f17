/*
 * Binds item_video_index_page_top_large, whose FocusedRelativeLayout root holds a CardView plus
 * the imageView and title views, to typed fields. inflate loads the root and optionally attaches
 * it. bind then resolves image_card, imageView and title in that order, building the binding or
 * throwing for the first one missing.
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

public final class ItemVideoIndexPageTopLargeBinding implements ViewBinding {
  @NonNull
  private final FocusedRelativeLayout rootView;

  /**
   * Looked up under R.id.image_card, while the field uses the camel-case name.
   */
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UiTextView title;

  private ItemVideoIndexPageTopLargeBinding(@NonNull FocusedRelativeLayout rootView,
      @NonNull CardView imageCard, @NonNull ImageView imageView, @NonNull UiTextView title) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public FocusedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoIndexPageTopLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoIndexPageTopLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs. A given parent still
    // supplies its layout params, and addView attaches only on request.
    View root = inflater.inflate(R.layout.item_video_index_page_top_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoIndexPageTopLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches every descendant below the root, not just direct children, so a
    // view is found however deeply it is nested.
    missingId: {
      id = R.id.image_card;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      UiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVideoIndexPageTopLargeBinding((FocusedRelativeLayout) rootView, imageCard,
          imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name of id, e.g. the image_card name when
    // the card is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
