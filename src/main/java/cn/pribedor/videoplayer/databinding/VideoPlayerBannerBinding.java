/*
 * Binds the video_player_banner layout, whose RelativeLayout root holds seven required child
 * views: four ImageViews, two LinearLayouts, an ENDownloadView and a FrameLayout. The inflate
 * methods build the layout and pass its root to bind. bind resolves each id in a fixed order and
 * calls the private constructor only when all seven are present. Several ids are shared with the
 * portrait player layout, while the loading and start views here use the ids loading1 and start1.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import moe.codeest.enviews.ENDownloadView;

/**
 * This class implements a {@link ViewBinding} to provide direct access to the child views
 * for the corresponding layout.
 */
public final class VideoPlayerBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The field name follows the id loading1, so it differs from the loading field in
   * PribedorVideoPlayerBinding even though both hold an ENDownloadView.
   */
  public final @NonNull ENDownloadView loading1;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ImageView start1;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Private, so bind is the only caller, and each argument has already been checked for null
   * there.
   */
  private VideoPlayerBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading1, @NonNull ImageView lockScreen, @NonNull ImageView start1,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.back = back;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading1 = loading1;
    this.lockScreen = lockScreen;
    this.start1 = start1;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent only shapes the root's layout
    // parameters, and the manual attach below keeps bind receiving the layout root.
    View root = inflater.inflate(R.layout.video_player_banner, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven ids in the fixed order below. The first null result leaves the block with
   * id naming that view, so later ids are not checked at all.
   */
  @NonNull
  public static VideoPlayerBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading1;
      ENDownloadView loading1 = ViewBindings.findChildViewById(rootView, id);
      if (loading1 == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.start1;
      ImageView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class fails this cast instead of
      // reaching the missing-id message.
      return new VideoPlayerBannerBinding((RelativeLayout) rootView, back, layoutBottom, layoutTop,
          loading1, lockScreen, start1, surfaceContainer);
    }
    // For example, if only surface_container is absent, the six earlier checks pass and id is
    // R.id.surface_container when the block is left, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
