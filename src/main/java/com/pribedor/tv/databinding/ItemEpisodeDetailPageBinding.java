/*
 * Binds an episode entry on the detail page: a FocusedRelativeLayout root with a title and a VIP
 * tag image. inflate builds the tree from item_episode_detail_page, and bind checks both children
 * before wrapping them. A missing child raises a NullPointerException naming its id.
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

import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class ItemEpisodeDetailPageBinding implements ViewBinding {
  @NonNull
  private final FocusedRelativeLayout rootView;

  /**
   * Alias of rootView; bind casts the root once and stores it under both names.
   */
  @NonNull
  public final FocusedRelativeLayout item;

  @NonNull
  public final ShapeUiTextView title;

  @NonNull
  public final ImageView vipTag;

  private ItemEpisodeDetailPageBinding(@NonNull FocusedRelativeLayout rootView,
      @NonNull FocusedRelativeLayout item, @NonNull ShapeUiTextView title,
      @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.item = item;
    this.title = title;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public FocusedRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, so parent only lends layout parameters; attachToParent true
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemEpisodeDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeDetailPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    FocusedRelativeLayout item = (FocusedRelativeLayout) rootView;

    // id is declared outside the labeled block so the code after it can still read the id of the
    // failed lookup. For example, a present title with an absent vipTag leaves id equal to
    // R.id.vipTag.
    int id;
    missingId: {
      id = R.id.title;
      ShapeUiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ItemEpisodeDetailPageBinding((FocusedRelativeLayout) rootView, item, title,
          vipTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
