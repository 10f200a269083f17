/*
 * Wraps the activity_main layout so callers reach its LinearLayout root and its video player view
 * through typed fields. Callers either inflate the layout, which then runs bind, or pass an
 * already inflated view straight to bind. bind checks for the required child and only then builds
 * the instance, so each field is set once and is never null afterward.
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
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer;

/**
 * Binds R.layout.activity_main: a LinearLayout root holding the PribedorVideoPlayer with id
 * videoPlayer, which must be present.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PribedorVideoPlayer videoPlayer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull PribedorVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id being searched for,
    // so the error below names that view.
    missingId: {
      id = R.id.videoPlayer;
      PribedorVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, videoPlayer);
    }
    // Example message: "Missing required view with ID: cn.pribedor.videoplayer:id/videoPlayer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
