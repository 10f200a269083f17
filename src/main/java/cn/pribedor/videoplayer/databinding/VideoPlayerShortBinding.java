/*
 * Binds the views of the video_player_short layout to typed fields, so callers reach them without
 * repeated ID lookups. Instances come only from bind, which both inflate overloads call after
 * inflating the layout. bind looks up each of the sixteen child views by ID in a fixed order. It
 * either passes them all to the private constructor or throws, naming the first one absent. The
 * root view is kept as a RelativeLayout and returned by getRoot.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.UiTextView;

import moe.codeest.enviews.ENDownloadView;

public final class VideoPlayerShortBinding implements ViewBinding {
  /**
   * Cast from the bound view in bind, so the layout's top element must be a RelativeLayout;
   * getRoot hands it back with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final UiTextView current;

  @NonNull
  public final UiTextView currentEpisode;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final CardView settings;

  @NonNull
  public final ShapeLinearLayout showEpisodeListDialog;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final UiTextView total;

  @NonNull
  public final UiTextView videoTitle;

  @NonNull
  public final ImageView vipTag;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup succeeded; each public field is therefore non-null for the life of the binding.
   */
  private VideoPlayerShortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull UiTextView current, @NonNull UiTextView currentEpisode,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull CardView settings,
      @NonNull ShapeLinearLayout showEpisodeListDialog, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull UiTextView total,
      @NonNull UiTextView videoTitle, @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.back = back;
    this.current = current;
    this.currentEpisode = currentEpisode;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.settings = settings;
    this.showEpisodeListDialog = showEpisodeListDialog;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.total = total;
    this.videoTitle = videoTitle;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent, its layout_ attributes get no LayoutParams, and the caller must add it to a view tree.
   */
  @NonNull
  public static VideoPlayerShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since it is dereferenced when attaching.
   */
  @NonNull
  public static VideoPlayerShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs; parent is still passed so the root gets LayoutParams generated from it, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.video_player_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static VideoPlayerShortBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // For example, if back is found but current is not, id still holds R.id.current when the break
    // runs, and the message names current even if later views are also absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.current;
      UiTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_episode;
      UiTextView currentEpisode = ViewBindings.findChildViewById(rootView, id);
      if (currentEpisode == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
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

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settings;
      CardView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.show_episode_list_dialog;
      ShapeLinearLayout showEpisodeListDialog = ViewBindings.findChildViewById(rootView, id);
      if (showEpisodeListDialog == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.total;
      UiTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_title;
      UiTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vip_tag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new VideoPlayerShortBinding((RelativeLayout) rootView, back, current, currentEpisode,
          fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, settings,
          showEpisodeListDialog, start, surfaceContainer, total, videoTitle, vipTag);
    }
    // getResourceName turns the numeric ID into its package:type/name form for a readable message,
    // and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
