/*
 * Wraps one inflated pribedor_video_player layout and exposes its fourteen required child views as
 * final fields. Callers either inflate the layout through one of the two inflate methods or pass
 * an existing root to bind. Both paths end in bind, which looks up each view by id and only then
 * calls the private constructor. Every field is therefore set once and never changes, and getRoot
 * returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.pribedor.common.widgets.UiTextView;

import moe.codeest.enviews.ENDownloadView;

/**
 * This class implements a {@link ViewBinding} to provide direct access to the child views
 * for the corresponding layout.
 */
public final class PribedorVideoPlayerBinding implements ViewBinding {
  /**
   * Root of the layout: the same object passed to bind, narrowed to RelativeLayout by the cast
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final UiTextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  public final @NonNull ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final LinearLayout topLayoutFullScreen;

  public final @NonNull UiTextView total;

  @NonNull
  public final ImageView tv;

  /**
   * Private, so bind is the only caller, and bind has already checked each argument for null
   * before it gets here.
   */
  private PribedorVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView camera, @NonNull UiTextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull LinearLayout topLayoutFullScreen, @NonNull UiTextView total, @NonNull ImageView tv) {
    this.rootView = rootView;
    this.back = back;
    this.camera = camera;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.topLayoutFullScreen = topLayoutFullScreen;
    this.total = total;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static PribedorVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PribedorVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent is passed only so that the root's layout
    // parameters are built for it. Attaching by hand below keeps bind working on the layout's own
    // root rather than on the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.pribedor_video_player, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in the fixed order below and builds the binding only when all
   * fourteen are found. The search stops at the first gap, so a layout lacking several ids reports
   * only the earliest of them in this order.
   */
  @NonNull
  public static PribedorVideoPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      // A null result means no view under rootView carries this id, which is the signal to leave
      // the block.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.camera;
      ImageView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.current;
      UiTextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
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

      id = R.id.top_layout_full_screen;
      LinearLayout topLayoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutFullScreen == null) {
        break missingId;
      }

      id = R.id.total;
      UiTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv;
      ImageView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another class fails here with a
      // ClassCastException instead of going through the missing-id path.
      return new PribedorVideoPlayerBinding((RelativeLayout) rootView, back, camera, current,
          fullscreen, layoutBottom, layoutTop, loading, lockScreen, progress, start,
          surfaceContainer, topLayoutFullScreen, total, tv);
    }
    // Reached only through a break, with id holding the failed lookup. For example, if back is
    // found but camera is not, id is R.id.camera, and getResourceName turns it into a
    // package:id/camera style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
