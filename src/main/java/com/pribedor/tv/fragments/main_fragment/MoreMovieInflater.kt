/*
 * Inflates the five-slot movie row through its generated view binding without attaching it to
 * parent, which only supplies layout parameters.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.ItemHomepageMovieListContainerBinding

internal object MoreMovieInflater: Function2< LayoutInflater, ViewGroup, ItemHomepageMovieListContainerBinding > {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemHomepageMovieListContainerBinding {

        return ItemHomepageMovieListContainerBinding.inflate(inflater, parent, false)

    }

}
