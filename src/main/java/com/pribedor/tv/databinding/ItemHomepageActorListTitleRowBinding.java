/*
 * Binds a home page actor row built from two included sub-layouts, a section title and an actor
 * container. bind finds each included root by id and hands it to that sub-layout's own bind, so
 * the row holds nested binding objects instead of plain views. A missing included root raises the
 * missing-view error here, while a missing view inside an include is reported by the nested bind.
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

import com.pribedor.tv.R;

public final class ItemHomepageActorListTitleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose fields give access to the five FrameLayout slots of the included
   * container.
   */
  @NonNull
  public final ItemHomepageActorListContainerBinding actorContainer;

  @NonNull
  public final HomepageMultiSectionTitleBinding titleLayout;

  private ItemHomepageActorListTitleRowBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHomepageActorListContainerBinding actorContainer,
      @NonNull HomepageMultiSectionTitleBinding titleLayout) {
    this.rootView = rootView;
    this.actorContainer = actorContainer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageActorListTitleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same inflation contract as the other item bindings: parent supplies layout parameters, and
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemHomepageActorListTitleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homepage_actor_list_title_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageActorListTitleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.actorContainer;
      View actorContainer = ViewBindings.findChildViewById(rootView, id);
      if (actorContainer == null) {
        break missingId;
      }
      // Any exception from the nested bind, such as a missing slot, propagates straight out of
      // this method and bypasses the missingId block.
      ItemHomepageActorListContainerBinding actorContainerBinding =
          ItemHomepageActorListContainerBinding.bind(actorContainer);

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title sub-layout is looked up only after the actor container binds, so a failure in
      // the container hides any problem with the title.
      HomepageMultiSectionTitleBinding titleLayoutBinding =
          HomepageMultiSectionTitleBinding.bind(titleLayout);

      return new ItemHomepageActorListTitleRowBinding((LinearLayout) rootView,
          actorContainerBinding, titleLayoutBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
