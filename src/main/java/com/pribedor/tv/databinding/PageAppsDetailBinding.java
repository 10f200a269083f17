/*
 * Holds typed references to the ten required views of the page_apps_detail layout, whose root is a
 * LinearLayout. Both inflate overloads hand the inflated root to bind. bind searches the
 * descendants of rootView for each ID in a fixed order and builds the binding only if all ten are
 * found. When one is missing, bind stops at that ID and throws a NullPointerException carrying its
 * resource name. The fields are final, so each binding refers to exactly one inflated tree.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ShapeScaleLinearLayout;
import com.pribedor.tv.widgets.focus.FocusedLinearLayout;

public final class PageAppsDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeScaleLinearLayout back;

    @NonNull
    public final UiTextView desc;

    /**
     * desc and desc1 are separate UiTextView instances, found by different IDs.
     */
    @NonNull
    public final UiTextView desc1;

    /**
     * download and downloadButton are bound separately, as a FocusedLinearLayout and a UiTextView,
     * each with its own ID.
     */
    @NonNull
    public final FocusedLinearLayout download;

    @NonNull
    public final UiTextView downloadButton;

    @NonNull
    public final ImageView image;

    /**
     * login is a ShapeLinearLayout, a different type from the ShapeScaleLinearLayout used for
     * back.
     */
    @NonNull
    public final ShapeLinearLayout login;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final UiTextView title;

    @NonNull
    public final LinearLayout titleBar;

    /**
     * Private constructor; bind supplies each argument only after its lookup has succeeded.
     */
    private PageAppsDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeScaleLinearLayout back, @NonNull UiTextView desc,
            @NonNull UiTextView desc1, @NonNull FocusedLinearLayout download,
            @NonNull UiTextView downloadButton, @NonNull ImageView image,
            @NonNull ShapeLinearLayout login, @NonNull RecyclerView recyclerView,
            @NonNull UiTextView title, @NonNull LinearLayout titleBar) {
        this.rootView = rootView;
        this.back = back;
        this.desc = desc;
        this.desc1 = desc1;
        this.download = download;
        this.downloadButton = downloadButton;
        this.image = image;
        this.login = login;
        this.recyclerView = recyclerView;
        this.title = title;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageAppsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageAppsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself; with true the inflater
        // would return parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.page_apps_detail, parent, false);
        // parent must be non-null when this is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageAppsDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step records id before the search; for example, with downloadButton missing, back
        // through download are found, id stays R.id.downloadButton, and image onward are skipped.
        missingId: {
            id = R.id.back;
            ShapeScaleLinearLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.desc;
            UiTextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.desc1;
            UiTextView desc1 = ViewBindings.findChildViewById(rootView, id);
            if (desc1 == null) {
                break missingId;
            }

            id = R.id.download;
            FocusedLinearLayout download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.downloadButton;
            UiTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadButton == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.login;
            ShapeLinearLayout login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            UiTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_bar;
            LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise it throws a ClassCastException.
            return new PageAppsDetailBinding((LinearLayout) rootView, back, desc, desc1, download,
                    downloadButton, image, login, recyclerView, title, titleBar);
        }
        // Reached only after a break, so id is always the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
