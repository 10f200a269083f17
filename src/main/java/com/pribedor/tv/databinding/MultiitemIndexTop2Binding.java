/*
 * Wraps the multiitem_index_top2 layout, exposing its root RelativeLayout and nine typed views as
 * fields. Both inflate overloads end in bind, which also accepts a view already inflated
 * elsewhere. bind resolves each view by ID in a fixed order and throws at the first one that is
 * absent, so any binding it returns holds every view.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;

public final class MultiitemIndexTop2Binding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleLinearLayout actor;

  @NonNull
  public final ShapeImageView bgImage;

  @NonNull
  public final ScaleLinearLayout carton;

  @NonNull
  public final ScaleLinearLayout free;

  @NonNull
  public final ScaleLinearLayout latest;

  @NonNull
  public final LinearLayout menus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout right;

  @NonNull
  public final ScaleLinearLayout vip;

  private MultiitemIndexTop2Binding(@NonNull RelativeLayout rootView, @NonNull ScaleLinearLayout actor,
      @NonNull ShapeImageView bgImage, @NonNull ScaleLinearLayout carton,
      @NonNull ScaleLinearLayout free, @NonNull ScaleLinearLayout latest,
      @NonNull LinearLayout menus, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout right, @NonNull ScaleLinearLayout vip) {
    this.rootView = rootView;
    this.actor = actor;
    this.bgImage = bgImage;
    this.carton = carton;
    this.free = free;
    this.latest = latest;
    this.menus = menus;
    this.recyclerView = recyclerView;
    this.right = right;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemIndexTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemIndexTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view. If attachToParent is true, the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.multiitem_index_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemIndexTop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the error path below, and success returns from inside the block.
    // id is set before each lookup so that it names the failing view.
    missingId: {
      id = R.id.actor;
      ScaleLinearLayout actor = ViewBindings.findChildViewById(rootView, id);
      if (actor == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ShapeImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.carton;
      ScaleLinearLayout carton = ViewBindings.findChildViewById(rootView, id);
      if (carton == null) {
        break missingId;
      }

      id = R.id.free;
      ScaleLinearLayout free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.latest;
      ScaleLinearLayout latest = ViewBindings.findChildViewById(rootView, id);
      if (latest == null) {
        break missingId;
      }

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

      id = R.id.vip;
      ScaleLinearLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all the
      // child lookups have passed.
      return new MultiitemIndexTop2Binding((RelativeLayout) rootView, actor, bgImage, carton, free,
          latest, menus, recyclerView, right, vip);
    }
    // getResourceName yields the full name, so a missing vip gives a message ending in a name of
    // the form package:id/vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
