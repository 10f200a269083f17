/*
 * Binds the four required views of page_actor_list, whose root is a LinearLayout: back,
 * rowsContainer, search and titleBar. Both inflate overloads end in bind, and bind can also wrap a
 * root inflated elsewhere. Lookups run in a fixed order. The first missing ID stops them and is
 * reported in a NullPointerException.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;

public final class PageActorListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeScaleLinearLayout back;

    /**
     * This is a FragmentContainerView, so the binding reaches only the container; the fragments
     * placed inside it are not bound here.
     */
    @NonNull
    public final FragmentContainerView rowsContainer;

    @NonNull
    public final ShapeScaleLinearLayout search;

    @NonNull
    public final LinearLayout titleBar;

    private PageActorListBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeScaleLinearLayout back, @NonNull FragmentContainerView rowsContainer,
            @NonNull ShapeScaleLinearLayout search, @NonNull LinearLayout titleBar) {
        this.rootView = rootView;
        this.back = back;
        this.rowsContainer = rowsContainer;
        this.search = search;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageActorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageActorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout's own root as the returned view, so bind can cast
        // and search it.
        View root = inflater.inflate(R.layout.page_actor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageActorListBinding bind(@NonNull View rootView) {
        int id;
        // The order is back, rows_container, search, title_bar; for example, if search is absent,
        // id ends as R.id.search and title_bar is never looked up.
        missingId: {
            id = R.id.back;
            ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.rows_container;
            FragmentContainerView rowsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowsContainer == null) {
                break missingId;
            }

            id = R.id.search;
            ShapeScaleLinearLayout search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new PageActorListBinding((LinearLayout) rootView, back, rowsContainer, search,
                    titleBar);
        }
        // The name comes from the ID left in id by the failing step.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
