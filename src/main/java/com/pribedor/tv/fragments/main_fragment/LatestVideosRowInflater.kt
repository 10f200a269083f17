/*
 * Inflates the three-slot latest-videos container binding with attachToParent false, so the row
 * container attaches the view itself while parent supplies its layout params.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.ItemHomepageLatestVideosContainerBinding

internal object LatestVideosRowInflater : (LayoutInflater, ViewGroup) -> ItemHomepageLatestVideosContainerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemHomepageLatestVideosContainerBinding {
        return ItemHomepageLatestVideosContainerBinding.inflate(inflater, parent, false)
    }
}
