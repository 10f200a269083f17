/*
 * Holds typed references to the seven required views of the multiitem_tiyatir_page_top layout,
 * whose root is a LinearLayout. Both inflate overloads feed the inflated root to bind, which also
 * accepts a root inflated elsewhere. bind searches for the views in a fixed order and builds the
 * binding only once all seven are found. The first missing ID stops the search and is reported in
 * a NullPointerException. Three of the views share the RoundedImageView type, so only their IDs
 * tell them apart.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleLinearLayout;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class MultiitemTiyatirPageTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView image1;

    @NonNull
    public final ScaleLinearLayout image1Layout;

    @NonNull
    public final RoundedImageView image2;

    @NonNull
    public final ScaleLinearLayout image2Layout;

    @NonNull
    public final FocusedRelativeLayout imageFocusLayout;

    @NonNull
    public final RoundedImageView imageView;

    @NonNull
    public final LinearLayout indicatorLayout;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned non-null.
     */
    private MultiitemTiyatirPageTopBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView image1, @NonNull ScaleLinearLayout image1Layout,
            @NonNull RoundedImageView image2, @NonNull ScaleLinearLayout image2Layout,
            @NonNull FocusedRelativeLayout imageFocusLayout, @NonNull RoundedImageView imageView,
            @NonNull LinearLayout indicatorLayout) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image1Layout = image1Layout;
        this.image2 = image2;
        this.image2Layout = image2Layout;
        this.imageFocusLayout = imageFocusLayout;
        this.imageView = imageView;
        this.indicatorLayout = indicatorLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiitemTiyatirPageTopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiitemTiyatirPageTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multiitem_tiyatir_page_top, parent, false);
        // parent must be non-null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiitemTiyatirPageTopBinding bind(@NonNull View rootView) {
        // Kept outside the block so the failed ID survives the break.
        int id;
        // Order matters only for the error: with image2Layout missing, image1, image1Layout and
        // image2 are found, id stays R.id.image2Layout, and imageFocusLayout onward are skipped.
        missingId: {
            id = R.id.image1;
            RoundedImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            // This ID and the others here are written in camelCase, so the R.id names match the
            // field names exactly.
            id = R.id.image1Layout;
            ScaleLinearLayout image1Layout = ViewBindings.findChildViewById(rootView, id);
            if (image1Layout == null) {
                break missingId;
            }

            id = R.id.image2;
            RoundedImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image2Layout;
            ScaleLinearLayout image2Layout = ViewBindings.findChildViewById(rootView, id);
            if (image2Layout == null) {
                break missingId;
            }

            id = R.id.imageFocusLayout;
            FocusedRelativeLayout imageFocusLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageFocusLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.indicatorLayout;
            LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type throws a ClassCastException.
            return new MultiitemTiyatirPageTopBinding((LinearLayout) rootView, image1,
                    image1Layout, image2, image2Layout, imageFocusLayout, imageView,
                    indicatorLayout);
        }
        // getResourceName yields the full resource name of the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
