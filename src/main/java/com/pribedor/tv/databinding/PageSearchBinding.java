/*
 * Holds typed references to the root ConstraintLayout of the page_search layout and to thirteen
 * views inside it, so callers read them as fields instead of looking up ids again. Either inflate
 * overload builds the view tree and passes it to bind. bind can also wrap a tree that was inflated
 * elsewhere from the same layout. bind resolves every child id once, in a fixed order. A binding
 * is built only when all thirteen views are found, so each public field is non-null for the
 * binding's lifetime; otherwise bind throws, naming the first id it could not find.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageSearchBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, typed as ConstraintLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeScaleLinearLayout back;

  @NonNull
  public final RecyclerView categorys;

  @NonNull
  public final ShapeLinearLayout clear;

  @NonNull
  public final ShapeLinearLayout delete;

  @NonNull
  public final StatefulLayout emptyLayout;

  @NonNull
  public final FragmentContainerView rowsContainer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ShapeEditText searchEdittext;

  @NonNull
  public final ShapeLinearLayout searchLayout;

  @NonNull
  public final ShapeUiTextView space;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ShapeLinearLayout zimuContainer;

  @NonNull
  public final RecyclerView zimuList;

  /**
   * Private, so instances come only from bind, after every reference has been checked against
   * null.
   */
  private PageSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeScaleLinearLayout back, @NonNull RecyclerView categorys,
      @NonNull ShapeLinearLayout clear, @NonNull ShapeLinearLayout delete,
      @NonNull StatefulLayout emptyLayout, @NonNull FragmentContainerView rowsContainer,
      @NonNull ImageView search, @NonNull ShapeEditText searchEdittext,
      @NonNull ShapeLinearLayout searchLayout, @NonNull ShapeUiTextView space,
      @NonNull LinearLayout titleBar, @NonNull ShapeLinearLayout zimuContainer,
      @NonNull RecyclerView zimuList) {
    this.rootView = rootView;
    this.back = back;
    this.categorys = categorys;
    this.clear = clear;
    this.delete = delete;
    this.emptyLayout = emptyLayout;
    this.rowsContainer = rowsContainer;
    this.search = search;
    this.searchEdittext = searchEdittext;
    this.searchLayout = searchLayout;
    this.space = space;
    this.titleBar = titleBar;
    this.zimuContainer = zimuContainer;
    this.zimuList = zimuList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to derive layout params from, and the
    // returned tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation itself never attaches, while a given parent still supplies
    // layout params for the root. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.page_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures. Each step stores its id in id before
    // searching, so a break leaves id holding the first missing view's id for the message below.
    // Checks run in this fixed order: if both clear and delete were absent, the message would name
    // clear.
    missingId: {
      id = R.id.back;
      ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.categorys;
      RecyclerView categorys = ViewBindings.findChildViewById(rootView, id);
      if (categorys == null) {
        break missingId;
      }

      id = R.id.clear;
      ShapeLinearLayout clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.delete;
      ShapeLinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rows_container;
      FragmentContainerView rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_edittext;
      ShapeEditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchEdittext == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ShapeLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.space;
      ShapeUiTextView space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zimuContainer;
      ShapeLinearLayout zimuContainer = ViewBindings.findChildViewById(rootView, id);
      if (zimuContainer == null) {
        break missingId;
      }

      id = R.id.zimu_list;
      RecyclerView zimuList = ViewBindings.findChildViewById(rootView, id);
      if (zimuList == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast still throws ClassCastException
      // if the given root is not a ConstraintLayout.
      return new PageSearchBinding((ConstraintLayout) rootView, back, categorys, clear, delete,
          emptyLayout, rowsContainer, search, searchEdittext, searchLayout, space, titleBar,
          zimuContainer, zimuList);
    }
    // getResourceName yields the full package:type/entry name of the id, so the message identifies
    // the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
