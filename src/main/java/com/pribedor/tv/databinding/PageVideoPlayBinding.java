/*
 * Binds the page_video_play layout: a RelativeLayout root with a PribedorVideoPlayer, a
 * LinearLayout episode container and an included episode header that gets its own nested binding.
 * inflate builds the tree and passes its root to bind, which resolves the two direct views and
 * hands the included header to HeaderVideoDetailPageEpisodeBinding.bind. Callers reach the
 * header's views through episodeLayout, not through fields on this class.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.pribedor.videoplayer.custom.PribedorVideoPlayer;

import com.pribedor.tv.R;

public final class PageVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout episodeContainer;

  /**
   * A nested binding rather than a View, so the header's children are reached through this
   * object's fields.
   */
  @NonNull
  public final HeaderVideoDetailPageEpisodeBinding episodeLayout;

  @NonNull
  public final PribedorVideoPlayer videoview;

  private PageVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout episodeContainer,
      @NonNull HeaderVideoDetailPageEpisodeBinding episodeLayout,
      @NonNull PribedorVideoPlayer videoview) {
    this.rootView = rootView;
    this.episodeContainer = episodeContainer;
    this.episodeLayout = episodeLayout;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.episode_container;
      LinearLayout episodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (episodeContainer == null) {
        break missingId;
      }

      id = R.id.episode_layout;
      // Fetched as a plain View because it is only passed on as the root of the nested binding.
      View episodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeLayout == null) {
        break missingId;
      }
      // The nested bind runs before videoview is looked up, so any check it makes happens first.
      HeaderVideoDetailPageEpisodeBinding binding_episodeLayout = HeaderVideoDetailPageEpisodeBinding.bind(episodeLayout);

      id = R.id.videoview;
      PribedorVideoPlayer videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after every lookup has passed.
      return new PageVideoPlayBinding((RelativeLayout) rootView, episodeContainer,
          binding_episodeLayout, videoview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
