/*
 * Inflates the title-with-more row binding detached from parent, leaving it to the caller to add
 * the view while parent still gives its layout params.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.ItemHomepageLatestVideosTitleMoreRowBinding

internal object LatestVideosTitleMoreRowInflater : (LayoutInflater, ViewGroup) -> ItemHomepageLatestVideosTitleMoreRowBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemHomepageLatestVideosTitleMoreRowBinding {
        return ItemHomepageLatestVideosTitleMoreRowBinding.inflate(inflater, parent, false)
    }
}
