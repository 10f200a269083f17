/*
 * Fills a movie-list title row from a MovieListTitleRowClass bean: it sets the title, hides the
 * more link, and binds up to five movie slots through MainFragment.bindMovieLayout.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.View

import com.pribedor.tv.databinding.ItemHomepageMovieListTitleRowBinding
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.MovieListTitleRowClass
import com.pribedor.tv.presenter.AppRowPresenterAdapter

class MovieListTitleRowBinder(private val mainFragment: MainFragment): (AppRowPresenterAdapter.VH<ItemHomepageMovieListTitleRowBinding>, Any?) -> Unit {

    override fun invoke(holder: AppRowPresenterAdapter.VH<ItemHomepageMovieListTitleRowBinding>, bean: Any?) {
        // The cast throws ClassCastException if bean is null or another type; after it, bean is
        // smart-cast for the lines below.
        bean as MovieListTitleRowClass
        val binding = holder.binding
        binding.titleLayout.title.text = bean.title
        // The more link is hidden on every bind.
        binding.titleLayout.more.visibility = View.GONE
        val layout1 = binding.movieContainer.layout1
        val layout2 = binding.movieContainer.layout2
        val layout3 = binding.movieContainer.layout3
        val layout4 = binding.movieContainer.layout4
        val layout5 = binding.movieContainer.layout5
        // List order matches data indices: with three items, layout1 to layout3 get items 0 to 2
        // and layout4 and layout5 get null; items past the fifth are never shown.
        val layouts = listOf(layout1, layout2, layout3, layout4, layout5)
        // Slots beyond the available data are bound with null
        layouts.forEachIndexed { i, layout ->
            mainFragment.bindMovieLayout(layout, bean.data.getOrNull(i))
        }
    }
}
