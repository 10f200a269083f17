/*
 * Binds the speed list panel, a LinearLayout root and the ShapeRecyclerView inside it. Callers
 * inflate the layout or pass an existing view to bind. bind requires the recyclerView child and
 * stores it with the root in an immutable instance; otherwise it throws a NullPointerException
 * naming the id.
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

import com.hjq.shape.layout.ShapeRecyclerView;

public final class PlayerLayoutVideoSpeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  private PlayerLayoutVideoSpeedListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutVideoSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutVideoSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout_video_speed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutVideoSpeedListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns a null lookup into a jump to the shared error path after it; here a
    // single lookup feeds it.
    missingId: {
      id = R.id.recyclerView;
      ShapeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a LinearLayout.
      return new PlayerLayoutVideoSpeedListBinding((LinearLayout) rootView, recyclerView);
    }
    // Example: "Missing required view with ID: cn.pribedor.videoplayer:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
