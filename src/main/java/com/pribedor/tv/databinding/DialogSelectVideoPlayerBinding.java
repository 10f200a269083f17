/*
 * Binds seventeen child views of the dialog_select_video_player layout to typed fields. They form
 * four parallel option groups, each made of a container, a focusable item, a check image and a
 * title, plus one close row. The inflate methods inflate the layout and pass its root to bind,
 * which looks up all seventeen ids in a fixed order and either builds the binding or throws naming
 * the first id it could not find. getRoot returns the ShapeLinearLayout that bind was given.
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
import com.pribedor.common.widgets.ShapeUiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class DialogSelectVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * One of four group containers; its focusable row, check image and title are held in separate
   * fields with the matching suffix.
   */
  @NonNull
  public final ShapeLinearLayout aliyun;

  @NonNull
  public final ShapeLinearLayout bilibili;

  /**
   * The check images are plain ImageViews; this class only holds them and sets no visibility or
   * image.
   */
  @NonNull
  public final ImageView checkAliyun;

  @NonNull
  public final ImageView checkBilibili;

  @NonNull
  public final ImageView checkExo;

  @NonNull
  public final ImageView checkSystem;

  @NonNull
  public final FocusedLinearLayout close;

  @NonNull
  public final ShapeLinearLayout exo;

  /**
   * The item fields and close are FocusedLinearLayouts, the focusable rows of the dialog.
   */
  @NonNull
  public final FocusedLinearLayout itemAliyun;

  @NonNull
  public final FocusedLinearLayout itemBilibili;

  @NonNull
  public final FocusedLinearLayout itemExo;

  @NonNull
  public final FocusedLinearLayout itemSystem;

  @NonNull
  public final ShapeLinearLayout system;

  @NonNull
  public final ShapeUiTextView titleAliyun;

  @NonNull
  public final ShapeUiTextView titleBilibili;

  @NonNull
  public final ShapeUiTextView titleExo;

  @NonNull
  public final ShapeUiTextView titleSystem;

  /**
   * Parameters arrive in alphabetical field order, the same order bind uses; several share a type,
   * so a swapped pair would compile and cross two groups.
   */
  private DialogSelectVideoPlayerBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout aliyun, @NonNull ShapeLinearLayout bilibili,
      @NonNull ImageView checkAliyun, @NonNull ImageView checkBilibili, @NonNull ImageView checkExo,
      @NonNull ImageView checkSystem, @NonNull FocusedLinearLayout close,
      @NonNull ShapeLinearLayout exo, @NonNull FocusedLinearLayout itemAliyun,
      @NonNull FocusedLinearLayout itemBilibili, @NonNull FocusedLinearLayout itemExo,
      @NonNull FocusedLinearLayout itemSystem, @NonNull ShapeLinearLayout system,
      @NonNull ShapeUiTextView titleAliyun, @NonNull ShapeUiTextView titleBilibili,
      @NonNull ShapeUiTextView titleExo, @NonNull ShapeUiTextView titleSystem) {
    this.rootView = rootView;
    this.aliyun = aliyun;
    this.bilibili = bilibili;
    this.checkAliyun = checkAliyun;
    this.checkBilibili = checkBilibili;
    this.checkExo = checkExo;
    this.checkSystem = checkSystem;
    this.close = close;
    this.exo = exo;
    this.itemAliyun = itemAliyun;
    this.itemBilibili = itemBilibili;
    this.itemExo = itemExo;
    this.itemSystem = itemSystem;
    this.system = system;
    this.titleAliyun = titleAliyun;
    this.titleBilibili = titleBilibili;
    this.titleExo = titleExo;
    this.titleSystem = titleSystem;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container generates layout params for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root instead of parent; bind relies on
    // getting that root.
    View root = inflater.inflate(R.layout.dialog_select_video_player, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the declared field order; with both aliyun and exo missing, the exception
      // reports aliyun because it is checked first.
      id = R.id.aliyun;
      ShapeLinearLayout aliyun = ViewBindings.findChildViewById(rootView, id);
      if (aliyun == null) {
        break missingId;
      }

      id = R.id.bilibili;
      ShapeLinearLayout bilibili = ViewBindings.findChildViewById(rootView, id);
      if (bilibili == null) {
        break missingId;
      }

      id = R.id.check_aliyun;
      ImageView checkAliyun = ViewBindings.findChildViewById(rootView, id);
      if (checkAliyun == null) {
        break missingId;
      }

      id = R.id.check_bilibili;
      ImageView checkBilibili = ViewBindings.findChildViewById(rootView, id);
      if (checkBilibili == null) {
        break missingId;
      }

      id = R.id.check_exo;
      ImageView checkExo = ViewBindings.findChildViewById(rootView, id);
      if (checkExo == null) {
        break missingId;
      }

      id = R.id.check_system;
      ImageView checkSystem = ViewBindings.findChildViewById(rootView, id);
      if (checkSystem == null) {
        break missingId;
      }

      // close sits between the check images and exo because the order is alphabetical, not grouped
      // by option.
      id = R.id.close;
      FocusedLinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exo;
      ShapeLinearLayout exo = ViewBindings.findChildViewById(rootView, id);
      if (exo == null) {
        break missingId;
      }

      id = R.id.item_aliyun;
      FocusedLinearLayout itemAliyun = ViewBindings.findChildViewById(rootView, id);
      if (itemAliyun == null) {
        break missingId;
      }

      id = R.id.item_bilibili;
      FocusedLinearLayout itemBilibili = ViewBindings.findChildViewById(rootView, id);
      if (itemBilibili == null) {
        break missingId;
      }

      id = R.id.item_exo;
      FocusedLinearLayout itemExo = ViewBindings.findChildViewById(rootView, id);
      if (itemExo == null) {
        break missingId;
      }

      id = R.id.item_system;
      FocusedLinearLayout itemSystem = ViewBindings.findChildViewById(rootView, id);
      if (itemSystem == null) {
        break missingId;
      }

      id = R.id.system;
      ShapeLinearLayout system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.title_aliyun;
      ShapeUiTextView titleAliyun = ViewBindings.findChildViewById(rootView, id);
      if (titleAliyun == null) {
        break missingId;
      }

      id = R.id.title_bilibili;
      ShapeUiTextView titleBilibili = ViewBindings.findChildViewById(rootView, id);
      if (titleBilibili == null) {
        break missingId;
      }

      id = R.id.title_exo;
      ShapeUiTextView titleExo = ViewBindings.findChildViewById(rootView, id);
      if (titleExo == null) {
        break missingId;
      }

      id = R.id.title_system;
      ShapeUiTextView titleSystem = ViewBindings.findChildViewById(rootView, id);
      if (titleSystem == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; a root that is not a ShapeLinearLayout
      // makes the cast throw.
      return new DialogSelectVideoPlayerBinding((ShapeLinearLayout) rootView, aliyun, bilibili,
          checkAliyun, checkBilibili, checkExo, checkSystem, close, exo, itemAliyun, itemBilibili,
          itemExo, itemSystem, system, titleAliyun, titleBilibili, titleExo, titleSystem);
    }
    // id still holds the value set just before the failed lookup, for example R.id.title_system if
    // only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException is the only failure signal; no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
