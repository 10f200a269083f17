/*
 * Binds the top header of the actor detail page: a rounded image, a favorate control, an item
 * LinearLayout and six text views, all under a LinearLayout root. bind resolves them in
 * alphabetical id order from brithDate to yurti and throws at the first one absent. Every field of
 * a returned binding is therefore usable without null checks. Both inflate overloads end in bind,
 * and only bind reaches the private constructor.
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

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class HeaderActorDetailPageTopBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; distinct from the item field, which is a child
   * LinearLayout found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UiTextView brithDate;

  @NonNull
  public final UiTextView desc;

  @NonNull
  public final ShapeLinearLayout favorate;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final UiTextView kaspi;

  @NonNull
  public final UiTextView name;

  @NonNull
  public final UiTextView yultuzTurkumi;

  @NonNull
  public final UiTextView yurti;

  private HeaderActorDetailPageTopBinding(@NonNull LinearLayout rootView,
      @NonNull UiTextView brithDate, @NonNull UiTextView desc,
      @NonNull ShapeLinearLayout favorate, @NonNull RoundedImageView image,
      @NonNull LinearLayout item, @NonNull UiTextView kaspi, @NonNull UiTextView name,
      @NonNull UiTextView yultuzTurkumi, @NonNull UiTextView yurti) {
    this.rootView = rootView;
    this.brithDate = brithDate;
    this.desc = desc;
    this.favorate = favorate;
    this.image = image;
    this.item = item;
    this.kaspi = kaspi;
    this.name = name;
    this.yultuzTurkumi = yultuzTurkumi;
    this.yurti = yurti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderActorDetailPageTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActorDetailPageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false. With attachToParent
    // true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.header_actor_detail_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderActorDetailPageTopBinding bind(@NonNull View rootView) {
    int id;
    // Across the nine lookups id tracks the current one, so the exception after a break names
    // exactly the first missing view. For example, a missing name after six successes reports
    // id/name.
    missingId: {
      id = R.id.brithDate;
      UiTextView brithDate = ViewBindings.findChildViewById(rootView, id);
      if (brithDate == null) {
        break missingId;
      }

      id = R.id.desc;
      UiTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.favorate;
      ShapeLinearLayout favorate = ViewBindings.findChildViewById(rootView, id);
      if (favorate == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // item is looked up like the text views but typed as a plain LinearLayout.
      id = R.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.kaspi;
      UiTextView kaspi = ViewBindings.findChildViewById(rootView, id);
      if (kaspi == null) {
        break missingId;
      }

      id = R.id.name;
      UiTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.yultuzTurkumi;
      UiTextView yultuzTurkumi = ViewBindings.findChildViewById(rootView, id);
      if (yultuzTurkumi == null) {
        break missingId;
      }

      id = R.id.yurti;
      UiTextView yurti = ViewBindings.findChildViewById(rootView, id);
      if (yurti == null) {
        break missingId;
      }

      // All nine views were found; the root cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new HeaderActorDetailPageTopBinding((LinearLayout) rootView, brithDate, desc, favorate,
          image, item, kaspi, name, yultuzTurkumi, yurti);
    }
    // Runs only on a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
