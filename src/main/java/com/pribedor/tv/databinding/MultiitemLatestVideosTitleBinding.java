/*
 * Binds the single required title view of the multiitem_latest_videos_title layout, whose root is
 * a LinearLayout; both inflate overloads end in bind, which throws if title is missing.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;

public final class MultiitemLatestVideosTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final UiTextView title;

    private MultiitemLatestVideosTitleBinding(@NonNull LinearLayout rootView,
            @NonNull UiTextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiitemLatestVideosTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiitemLatestVideosTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the inflated root, not parent; the root
        // is attached below only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.multiitem_latest_videos_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiitemLatestVideosTitleBinding bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block: a null result throws at once, and the
        // message gives the title ID's resource name.
        int id = R.id.title;
        UiTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast fails with a ClassCastException if the root is not a LinearLayout.
        return new MultiitemLatestVideosTitleBinding((LinearLayout) rootView, title);
    }
}
