/*
 * Binds the three views of the video_volume_dialog layout, a shape container, an icon and a
 * progress bar, to typed fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each view by ID and builds the binding only when all three are present;
 * otherwise it throws, naming the first missing ID.
 */
package cn.pribedor.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.R;

import com.hjq.shape.layout.ShapeLinearLayout;

public final class VideoVolumeDialogBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the bound view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout content;

  @NonNull
  public final ImageView videoVolumeIcon;

  @NonNull
  public final ProgressBar volumeProgressbar;

  private VideoVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout content, @NonNull ImageView videoVolumeIcon,
      @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.content = content;
    this.videoVolumeIcon = videoVolumeIcon;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the returned view is the layout root that bind
    // expects; attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVolumeDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its ID, which is reported in the exception.
    int id;
    // id is set before each lookup, so after a break it holds the absent view's ID; if content and
    // the icon exist but the progress bar does not, the message names R.id.volume_progressbar.
    missingId: {
      id = R.id.content;
      ShapeLinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.video_volume_icon;
      ImageView videoVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoVolumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      return new VideoVolumeDialogBinding((LinearLayout) rootView, content, videoVolumeIcon,
          volumeProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
