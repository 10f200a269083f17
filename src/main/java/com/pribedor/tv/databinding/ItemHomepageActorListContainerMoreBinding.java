/*
 * Binds the more variant of the home page actor container: a LinearLayout root with five
 * FrameLayout slots, layout1 to layout5, inflated from item_homepage_actor_list_container_more.
 * Its fields and checks match ItemHomepageActorListContainerBinding; only the layout resource
 * differs, and the two classes are distinct types, not interchangeable.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class ItemHomepageActorListContainerMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final FrameLayout layout3;

  @NonNull
  public final FrameLayout layout4;

  @NonNull
  public final FrameLayout layout5;

  private ItemHomepageActorListContainerMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layout1, @NonNull FrameLayout layout2, @NonNull FrameLayout layout3,
      @NonNull FrameLayout layout4, @NonNull FrameLayout layout5) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so no container supplies layout parameters for the root
   * during inflation.
   */
  @NonNull
  public static ItemHomepageActorListContainerMoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws from addView; otherwise the root is returned
   * unattached for the caller to add.
   */
  @NonNull
  public static ItemHomepageActorListContainerMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_actor_list_container_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageActorListContainerMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so the code after the block reports the missing slot.
    // If layout2 is absent, the message names R.id.layout2 and layouts 3 to 5 are skipped.
    missingId: {
      id = R.id.layout1;
      FrameLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      FrameLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      FrameLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      FrameLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      FrameLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      // Reached only when all five slots are found; the root cast throws ClassCastException if the
      // view is not a LinearLayout.
      return new ItemHomepageActorListContainerMoreBinding((LinearLayout) rootView, layout1,
          layout2, layout3, layout4, layout5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
