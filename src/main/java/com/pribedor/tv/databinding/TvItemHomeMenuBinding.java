/*
 * Binds the three child views found under the LinearLayout root of the tv_item_home_menu layout to
 * final fields. inflate builds the layout and calls bind, which looks up each id in turn and then
 * either builds the binding or throws an error naming the first view that is absent.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;

public final class TvItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout homePageMenuItem;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeUiTextView title;

  private TvItemHomeMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout homePageMenuItem, @NonNull ImageView image,
      @NonNull ShapeUiTextView title) {
    this.rootView = rootView;
    this.homePageMenuItem = homePageMenuItem;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only lends layout params; a true attachToParent then adds
    // the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvItemHomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // If only title is missing, the first two lookups pass, id stays R.id.title at the break, and
    // the message below names that id.
    missingId: {
      id = R.id.homePageMenuItem;
      ShapeLinearLayout homePageMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (homePageMenuItem == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new TvItemHomeMenuBinding((LinearLayout) rootView, homePageMenuItem, image, title);
    }
    // Runs only after a break and turns the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
