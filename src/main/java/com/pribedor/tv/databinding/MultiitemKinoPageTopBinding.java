/*
 * Holds typed references to the views of the multiitem_kino_page_top layout, whose root is a
 * RelativeLayout. Callers can inflate the layout through either inflate overload, and both end in
 * bind. They can also pass a root they inflated themselves straight to bind. bind looks up each of
 * the fourteen required child views by ID in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first ID it could not find. Every field is
 * final, so a binding refers to one inflated view tree for its whole life.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout;

public final class MultiitemKinoPageTopBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is kept private and exposed through getRoot, which narrows the
     * return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final UiTextView image1Title;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final UiTextView image2Title;

    @NonNull
    public final ImageView image3;

    /**
     * Only the third image has a CardView wrapper bound here; the other images are bound without
     * one.
     */
    @NonNull
    public final CardView image3Card;

    @NonNull
    public final UiTextView image3Title;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final UiTextView image4Title;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final UiTextView image5Title;

    @NonNull
    public final RelativeLayout right;

    @NonNull
    public final FocusedRelativeLayout selectedImage;

    @NonNull
    public final ImageView topImage;

    /**
     * Private so that instances come only from bind, which passes each argument only after its
     * lookup returned non-null.
     */
    private MultiitemKinoPageTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
            @NonNull UiTextView image1Title, @NonNull ImageView image2, @NonNull UiTextView image2Title,
            @NonNull ImageView image3, @NonNull CardView image3Card, @NonNull UiTextView image3Title,
            @NonNull ImageView image4, @NonNull UiTextView image4Title, @NonNull ImageView image5,
            @NonNull UiTextView image5Title, @NonNull RelativeLayout right,
            @NonNull FocusedRelativeLayout selectedImage, @NonNull ImageView topImage) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image1Title = image1Title;
        this.image2 = image2;
        this.image2Title = image2Title;
        this.image3 = image3;
        this.image3Card = image3Card;
        this.image3Title = image3Title;
        this.image4 = image4;
        this.image4Title = image4Title;
        this.image5 = image5;
        this.image5Title = image5Title;
        this.right = right;
        this.selectedImage = selectedImage;
        this.topImage = topImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiitemKinoPageTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached; the caller must add it to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiitemKinoPageTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root
        // rather than the parent, while the inflater can still take layout params from parent when
        // one is given; the addView below does the attaching.
        View root = inflater.inflate(R.layout.multiitem_kino_page_top, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiitemKinoPageTopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed.
        int id;
        // Each step sets id before searching and breaks out on null, so no lookup after the first
        // missing view runs; for example, if image3_card is absent, id is left as R.id.image3_card
        // and image3_title onward are never searched.
        missingId: {
            id = R.id.image1;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            ImageView image1 = ViewBindings.findChildViewById(rootView, id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image1_title;
            UiTextView image1Title = ViewBindings.findChildViewById(rootView, id);
            if (image1Title == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image2_title;
            UiTextView image2Title = ViewBindings.findChildViewById(rootView, id);
            if (image2Title == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image3_card;
            CardView image3Card = ViewBindings.findChildViewById(rootView, id);
            if (image3Card == null) {
                break missingId;
            }

            id = R.id.image3_title;
            UiTextView image3Title = ViewBindings.findChildViewById(rootView, id);
            if (image3Title == null) {
                break missingId;
            }

            id = R.id.image4;
            ImageView image4 = ViewBindings.findChildViewById(rootView, id);
            if (image4 == null) {
                break missingId;
            }

            id = R.id.image4_title;
            UiTextView image4Title = ViewBindings.findChildViewById(rootView, id);
            if (image4Title == null) {
                break missingId;
            }

            id = R.id.image5;
            ImageView image5 = ViewBindings.findChildViewById(rootView, id);
            if (image5 == null) {
                break missingId;
            }

            id = R.id.image5_title;
            UiTextView image5Title = ViewBindings.findChildViewById(rootView, id);
            if (image5Title == null) {
                break missingId;
            }

            id = R.id.right;
            RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.selected_image;
            FocusedRelativeLayout selectedImage = ViewBindings.findChildViewById(rootView, id);
            if (selectedImage == null) {
                break missingId;
            }

            id = R.id.top_image;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root type fails here
            // with a ClassCastException.
            return new MultiitemKinoPageTopBinding((RelativeLayout) rootView, image1, image1Title,
                    image2, image2Title, image3, image3Card, image3Title, image4, image4Title,
                    image5, image5Title, right, selectedImage, topImage);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
