/*
 * Inflates the movie-list title row binding, using the parent only for layout params;
 * attachToParent is false, so the caller attaches the returned root itself.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pribedor.tv.databinding.ItemHomepageMovieListTitleRowBinding

internal object MovieListTitleRowInflater: (LayoutInflater, ViewGroup) -> ItemHomepageMovieListTitleRowBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup): ItemHomepageMovieListTitleRowBinding {
        return ItemHomepageMovieListTitleRowBinding.inflate(i, p, false)
    }
}
