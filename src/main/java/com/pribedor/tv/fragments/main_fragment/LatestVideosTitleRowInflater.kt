/*
 * Inflates the title-only latest-videos row through its generated view binding. attachToRoot is
 * false, so parent only supplies layout parameters and the view comes back unattached.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.ItemHomepageLatestVideosTitleRowBinding

internal object LatestVideosTitleRowInflater: Function2< LayoutInflater, ViewGroup, ItemHomepageLatestVideosTitleRowBinding > {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemHomepageLatestVideosTitleRowBinding {

        return ItemHomepageLatestVideosTitleRowBinding.inflate(inflater, parent, false)

    }

}
