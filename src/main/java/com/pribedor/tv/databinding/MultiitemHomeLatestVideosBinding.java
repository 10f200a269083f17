/*
 * Binds the multiitem_home_latest_videos layout: a RelativeLayout root and the RecyclerView with
 * id recyclerView inside it. inflate creates the root without attaching, adds it to parent only
 * when asked, and passes it to bind. bind returns the binding, or throws naming the id when the
 * RecyclerView is absent.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;

public final class MultiitemHomeLatestVideosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MultiitemHomeLatestVideosBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiitemHomeLatestVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiitemHomeLatestVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, so bind works on this layout. A null parent is
    // acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.multiitem_home_latest_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiitemHomeLatestVideosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root. Any other type fails with ClassCastException
      // rather than the missing-view error.
      return new MultiitemHomeLatestVideosBinding((RelativeLayout) rootView, recyclerView);
    }
    // id can only be R.id.recyclerView here, as that is the single lookup able to break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
