/*
 * Inflates the movie row with a trailing action slot through its generated view binding, leaving
 * it unattached so parent only supplies layout parameters.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.ItemHomepageMovieListContainerMoreBinding

internal object MovieListMoreRowInflater: Function2< LayoutInflater, ViewGroup, ItemHomepageMovieListContainerMoreBinding > {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemHomepageMovieListContainerMoreBinding {

        return ItemHomepageMovieListContainerMoreBinding.inflate(inflater, parent, false)

    }

}
