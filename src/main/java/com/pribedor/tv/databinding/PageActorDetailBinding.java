/*
 * Binds the three required views of page_actor_detail, a layout rooted in a LinearLayout: back,
 * emptyLayout and recyclerView. The inflate overloads pass their result to bind. bind finds each
 * view by ID in that order and throws, naming the first missing ID, if any lookup returns null.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gturedi.views.StatefulLayout;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageActorDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeScaleLinearLayout back;

    @NonNull
    public final StatefulLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private PageActorDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeScaleLinearLayout back, @NonNull StatefulLayout emptyLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.back = back;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageActorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageActorDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the layout root, not parent. addView below
        // attaches it when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.page_actor_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageActorDetailBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the ID that failed; for example, a missing emptyLayout leaves
        // id as R.id.emptyLayout, and recyclerView is never searched.
        missingId: {
            id = R.id.back;
            ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            StatefulLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws a ClassCastException instead if the root is not a LinearLayout.
            return new PageActorDetailBinding((LinearLayout) rootView, back, emptyLayout,
                    recyclerView);
        }
        // Runs only after a break; the message carries the resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
