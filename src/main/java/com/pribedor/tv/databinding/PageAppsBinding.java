/*
 * Binds emptyLayout and recyclerView, the two required views of the page_apps layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which finds the views in that order and
 * throws, naming the first missing ID. Both fields are final and set once by the constructor.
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

public final class PageAppsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StatefulLayout emptyLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so bind is the only source of instances and neither field can be null.
     */
    private PageAppsBinding(@NonNull LinearLayout rootView, @NonNull StatefulLayout emptyLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAppsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even when parent is given, so bind gets the layout root; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.page_apps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageAppsBinding bind(@NonNull View rootView) {
        int id;
        // If emptyLayout is missing, the block is left at once with id still R.id.emptyLayout, and
        // recyclerView is never searched.
        missingId: {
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

            return new PageAppsBinding((LinearLayout) rootView, emptyLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
