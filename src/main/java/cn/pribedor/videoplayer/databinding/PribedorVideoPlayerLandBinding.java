/*
 * Wraps one inflated pribedor_video_player_land layout, exposing nineteen required child views
 * plus a nested LayoutPlaySettingsBinding for the settings panel. The inflate methods create the
 * layout and pass its root to bind. bind finds each child by id, hands the settings panel view to
 * LayoutPlaySettingsBinding.bind, and only then calls the private constructor. If any lookup
 * returns null, no binding is built and an exception names the first missing id in lookup order.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.UiTextView;

/**
 * This class implements a {@link ViewBinding} to provide direct access to the child views
 * for the corresponding layout.
 */
public final class PribedorVideoPlayerLandBinding implements ViewBinding {
  /**
   * Root of the layout: the object handed to bind, cast to RelativeLayout there; getRoot returns
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout backLayout;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final UiTextView current;

  /**
   * In this layout the loading view is an AppCompatImageView, not the ENDownloadView used by the
   * portrait and banner bindings.
   */
  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final ShapeLinearLayout nextButtonLayout;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final ShapeLinearLayout playButtonLayout;

  @NonNull
  public final AppCompatImageView preButton;

  @NonNull
  public final ShapeLinearLayout preButtonLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ShapeLinearLayout settings;

  /**
   * Holds a binding rather than a View. It is built from the view found under R.id.settings_panel,
   * and callers reach that subtree's children through it.
   */
  @NonNull
  public final LayoutPlaySettingsBinding settingsPanel;

  @NonNull
  public final ShapeLinearLayout showEpisodeListDialog;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final UiTextView textView;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final UiTextView total;

  @NonNull
  public final ShapeLinearLayout tousu;

  @NonNull
  public final UiTextView videoTitle;

  /**
   * Private, so bind is the only caller; every argument, including the nested binding, has already
   * passed bind's checks.
   */
  private PribedorVideoPlayerLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout backLayout, @NonNull LinearLayout bottomPanel,
      @NonNull UiTextView current, @NonNull AppCompatImageView loading,
      @NonNull AppCompatImageView nextButton, @NonNull ShapeLinearLayout nextButtonLayout,
      @NonNull AppCompatImageView playButton, @NonNull ShapeLinearLayout playButtonLayout,
      @NonNull AppCompatImageView preButton, @NonNull ShapeLinearLayout preButtonLayout,
      @NonNull SeekBar progress, @NonNull ShapeLinearLayout settings,
      @NonNull LayoutPlaySettingsBinding settingsPanel,
      @NonNull ShapeLinearLayout showEpisodeListDialog, @NonNull FrameLayout surfaceContainer,
      @NonNull UiTextView textView, @NonNull RelativeLayout topPanel, @NonNull UiTextView total,
      @NonNull ShapeLinearLayout tousu, @NonNull UiTextView videoTitle) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.bottomPanel = bottomPanel;
    this.current = current;
    this.loading = loading;
    this.nextButton = nextButton;
    this.nextButtonLayout = nextButtonLayout;
    this.playButton = playButton;
    this.playButtonLayout = playButtonLayout;
    this.preButton = preButton;
    this.preButtonLayout = preButtonLayout;
    this.progress = progress;
    this.settings = settings;
    this.settingsPanel = settingsPanel;
    this.showEpisodeListDialog = showEpisodeListDialog;
    this.surfaceContainer = surfaceContainer;
    this.textView = textView;
    this.topPanel = topPanel;
    this.total = total;
    this.tousu = tousu;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PribedorVideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container-derived layout parameters and is
    // left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PribedorVideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Parent only shapes the root's layout
    // parameters, and attaching by hand keeps the view passed to bind equal to the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.pribedor_video_player_land, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the fixed order below, stopping at the first one that is absent. The id
   * variable always holds the id of the current lookup, so on a break it names exactly the view
   * that was missing.
   */
  @NonNull
  public static PribedorVideoPlayerLandBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_layout;
      ShapeLinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bottom_panel;
      LinearLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // current, progress, surface_container and total reuse ids from the portrait layout; each
      // binding searches only within its own root, so the two do not conflict.
      id = R.id.current;
      UiTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.loading;
      AppCompatImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.next_button_layout;
      ShapeLinearLayout nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      id = R.id.play_button;
      AppCompatImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.play_button_layout;
      ShapeLinearLayout playButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (playButtonLayout == null) {
        break missingId;
      }

      id = R.id.pre_button;
      AppCompatImageView preButton = ViewBindings.findChildViewById(rootView, id);
      if (preButton == null) {
        break missingId;
      }

      id = R.id.pre_button_layout;
      ShapeLinearLayout preButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (preButtonLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settings;
      ShapeLinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_panel;
      // Found as a plain View; the typed views inside it are resolved by
      // LayoutPlaySettingsBinding.bind on the next line.
      View settingsPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingsPanel == null) {
        break missingId;
      }
      // Called partway through the sequence, so whatever that bind does happens before
      // show_episode_list_dialog and the later ids are looked up.
      LayoutPlaySettingsBinding binding_settingsPanel = LayoutPlaySettingsBinding.bind(settingsPanel);

      id = R.id.show_episode_list_dialog;
      ShapeLinearLayout showEpisodeListDialog = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeListDialog == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      UiTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_panel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.total;
      UiTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tousu;
      ShapeLinearLayout tousu = ViewBindings.findChildViewById(rootView, id);
      if (tousu == null) {
        break missingId;
      }

      id = R.id.video_title;
      UiTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order, which matches the order of the fields.
      return new PribedorVideoPlayerLandBinding((RelativeLayout) rootView, backLayout, bottomPanel,
          current, loading, nextButton, nextButtonLayout, playButton, playButtonLayout, preButton,
          preButtonLayout, progress, settings, binding_settingsPanel, showEpisodeListDialog,
          surfaceContainer, textView, topPanel, total, tousu, videoTitle);
    }
    // Reached only by a break. For example, if back_layout, bottom_panel and current are found but
    // loading is not, id is still R.id.loading, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
