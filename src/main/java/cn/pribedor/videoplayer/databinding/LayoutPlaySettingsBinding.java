/*
 * Holds typed references to the play settings panel, whose LinearLayout root contains twelve child
 * views: four LinearLayout lists, four ShapeRecyclerView views, three ShapeLinearLayout views and
 * one UiTextView. Both inflate overloads end in bind. bind looks up the twelve children one at a
 * time in a fixed order and passes them to the private constructor. A missing child stops the
 * sequence at once with an exception, so an instance exists only when every view was found.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.pribedor.common.widgets.UiTextView;

/**
 * Instances are immutable: every view field is final and assigned once in the private constructor,
 * so callers obtain them only through inflate or bind.
 */
public final class LayoutPlaySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPlayerTypeList;

  @NonNull
  public final LinearLayout layoutQualityList;

  @NonNull
  public final LinearLayout layoutScreenTypeList;

  @NonNull
  public final LinearLayout layoutSpeedList;

  @NonNull
  public final ShapeRecyclerView playerTypeRecyclerView;

  @NonNull
  public final ShapeRecyclerView qualityListRecyclerView;

  @NonNull
  public final ShapeRecyclerView screenTypRecyclerView;

  /**
   * Sole UiTextView in the panel; the lookup result is assigned to this type, so a layout that
   * gives selected_speed to another view type fails in bind with ClassCastException.
   */
  @NonNull
  public final UiTextView selectedSpeed;

  @NonNull
  public final ShapeLinearLayout settingsQuality;

  @NonNull
  public final ShapeLinearLayout settingsScreenType;

  @NonNull
  public final ShapeLinearLayout settingsSpeed;

  @NonNull
  public final ShapeRecyclerView speedListRecyclerView;

  /**
   * Takes the root plus the twelve children in the same order bind finds them; values are stored
   * as given, without checks, because bind has already rejected nulls.
   */
  private LayoutPlaySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPlayerTypeList, @NonNull LinearLayout layoutQualityList,
      @NonNull LinearLayout layoutScreenTypeList, @NonNull LinearLayout layoutSpeedList,
      @NonNull ShapeRecyclerView playerTypeRecyclerView,
      @NonNull ShapeRecyclerView qualityListRecyclerView,
      @NonNull ShapeRecyclerView screenTypRecyclerView, @NonNull UiTextView selectedSpeed,
      @NonNull ShapeLinearLayout settingsQuality, @NonNull ShapeLinearLayout settingsScreenType,
      @NonNull ShapeLinearLayout settingsSpeed, @NonNull ShapeRecyclerView speedListRecyclerView) {
    this.rootView = rootView;
    this.layoutPlayerTypeList = layoutPlayerTypeList;
    this.layoutQualityList = layoutQualityList;
    this.layoutScreenTypeList = layoutScreenTypeList;
    this.layoutSpeedList = layoutSpeedList;
    this.playerTypeRecyclerView = playerTypeRecyclerView;
    this.qualityListRecyclerView = qualityListRecyclerView;
    this.screenTypRecyclerView = screenTypRecyclerView;
    this.selectedSpeed = selectedSpeed;
    this.settingsQuality = settingsQuality;
    this.settingsScreenType = settingsScreenType;
    this.settingsSpeed = settingsSpeed;
    this.speedListRecyclerView = speedListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; passing true to the inflater would return parent
    // instead of the panel root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_play_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaySettingsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the failure path after the labeled block can
    // report which view was missing.
    int id;
    // Lookups run in declaration order and the first null breaks out. For example, if both
    // layout_quality_list and settings_speed were absent, only layout_quality_list would be
    // reported, because the search stops there.
    missingId: {
      id = R.id.layout_player_type_list;
      LinearLayout layoutPlayerTypeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerTypeList == null) {
        break missingId;
      }

      id = R.id.layout_quality_list;
      LinearLayout layoutQualityList = ViewBindings.findChildViewById(rootView, id);
      if (layoutQualityList == null) {
        break missingId;
      }

      id = R.id.layout_screen_type_list;
      LinearLayout layoutScreenTypeList = ViewBindings.findChildViewById(rootView, id);
      if (layoutScreenTypeList == null) {
        break missingId;
      }

      id = R.id.layout_speed_list;
      LinearLayout layoutSpeedList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedList == null) {
        break missingId;
      }

      id = R.id.player_type_recyclerView;
      ShapeRecyclerView playerTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (playerTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.quality_list_recyclerView;
      ShapeRecyclerView qualityListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qualityListRecyclerView == null) {
        break missingId;
      }

      id = R.id.screen_typ_recyclerView;
      ShapeRecyclerView screenTypRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (screenTypRecyclerView == null) {
        break missingId;
      }

      id = R.id.selected_speed;
      UiTextView selectedSpeed = ViewBindings.findChildViewById(rootView, id);
      if (selectedSpeed == null) {
        break missingId;
      }

      id = R.id.settings_quality;
      ShapeLinearLayout settingsQuality = ViewBindings.findChildViewById(rootView, id);
      if (settingsQuality == null) {
        break missingId;
      }

      id = R.id.settings_screen_type;
      ShapeLinearLayout settingsScreenType = ViewBindings.findChildViewById(rootView, id);
      if (settingsScreenType == null) {
        break missingId;
      }

      id = R.id.settings_speed;
      ShapeLinearLayout settingsSpeed = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpeed == null) {
        break missingId;
      }

      id = R.id.speed_list_recyclerView;
      ShapeRecyclerView speedListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (speedListRecyclerView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutPlaySettingsBinding((LinearLayout) rootView, layoutPlayerTypeList,
          layoutQualityList, layoutScreenTypeList, layoutSpeedList, playerTypeRecyclerView,
          qualityListRecyclerView, screenTypRecyclerView, selectedSpeed, settingsQuality,
          settingsScreenType, settingsSpeed, speedListRecyclerView);
    }
    // Example: a layout without settings_speed gives "Missing required view with ID:
    // cn.pribedor.videoplayer:id/settings_speed".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form, so a missing child
    // surfaces as a NullPointerException with a readable name rather than as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
