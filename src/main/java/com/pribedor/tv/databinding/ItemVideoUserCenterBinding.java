/*
 * Turns an inflated item_video_user_center layout into one object holding its views, with the root
 * typed as ScaleRelativeLayout. Inflation never attaches through LayoutInflater. It adds the root
 * to parent only on request and then calls bind. bind resolves six children by id and stops at the
 * first absent one, reporting its resource name in a NullPointerException. Apart from the layout
 * resource, the fields and the lookup order match the item_video_turlar_page_videos binding.
 */
package com.pribedor.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pribedor.common.widgets.UiTextView;
import com.pribedor.tv.R;
import com.pribedor.tv.widgets.ScaleRelativeLayout;

public final class ItemVideoUserCenterBinding implements ViewBinding {
    @NonNull
    private final ScaleRelativeLayout rootView;

    @NonNull
    public final UiTextView douban;

    @NonNull
    public final RoundedImageView imageView;

    /**
     * Refers to the root view itself, so item and getRoot() return the same instance.
     */
    @NonNull
    public final ScaleRelativeLayout item;

    @NonNull
    public final ImageView star;

    @NonNull
    public final UiTextView title;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView vipTag;

    private ItemVideoUserCenterBinding(@NonNull ScaleRelativeLayout rootView,
                                       @NonNull UiTextView douban, @NonNull RoundedImageView imageView,
                                       @NonNull ScaleRelativeLayout item, @NonNull ImageView star, @NonNull UiTextView title,
                                       @NonNull RelativeLayout titleLayout, @NonNull ImageView vipTag) {
        this.rootView = rootView;
        this.douban = douban;
        this.imageView = imageView;
        this.item = item;
        this.star = star;
        this.title = title;
        this.titleLayout = titleLayout;
        this.vipTag = vipTag;
    }

    @Override
    @NonNull
    public ScaleRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoUserCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the new root rather than parent, so bind always receives this layout's root.
        // parent may be null only when attachToParent is false, since addView is called on it
        // below.
        View root = inflater.inflate(R.layout.item_video_user_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoUserCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each lookup stores its id before searching, so whichever check breaks out leaves the
        // matching id for the error below.
        missingId:
        {
            id = R.id.douban;
            UiTextView douban = ViewBindings.findChildViewById(rootView, id);
            if (douban == null) {
                break missingId;
            }

            id = R.id.imageView;
            RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root cast here can throw ClassCastException, which the missing-id path does not
            // cover.
            ScaleRelativeLayout item = (ScaleRelativeLayout) rootView;

            id = R.id.star;
            ImageView star = ViewBindings.findChildViewById(rootView, id);
            if (star == null) {
                break missingId;
            }

            id = R.id.title;
            UiTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.vipTag;
            ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
            if (vipTag == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views, which keeps every
            // @NonNull field filled.
            return new ItemVideoUserCenterBinding((ScaleRelativeLayout) rootView, douban, imageView,
                    item, star, title, titleLayout, vipTag);
        }
        // For example, a layout without vipTag passes the first five checks and throws with the
        // resource name of R.id.vipTag.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
