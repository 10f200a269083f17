/*
 * Inflates the more-row container binding. Passing false keeps the view detached, so the row
 * container adds it, while parent still supplies its layout params.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.ItemHomepageLatestVideosContainerMoreBinding

internal object LatestVideosMoreRowInflater : (LayoutInflater, ViewGroup) -> ItemHomepageLatestVideosContainerMoreBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemHomepageLatestVideosContainerMoreBinding {
        return ItemHomepageLatestVideosContainerMoreBinding.inflate(inflater, parent, false)
    }
}
