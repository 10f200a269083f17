/*
 * Fills a movie row whose last slot is an action. The first four slots go through
 * MainFragment.bindMovieLayout, and the fifth slot's item view gets a MovieListMoreRowClick
 * handler plus the fragment's right-focus binding.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.View
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.databinding.ItemHomepageMovieListContainerMoreBinding
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.MovieListMoreRowClass
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class MovieListMoreRowBinder(
    private val fragment: MainFragment
): Function2< AppRowPresenterAdapter.VH< ItemHomepageMovieListContainerMoreBinding >, Any?, Unit > {

    override fun invoke(
        holder: AppRowPresenterAdapter.VH< ItemHomepageMovieListContainerMoreBinding >,
        item: Any?
    ) {

        // Any other item type throws ClassCastException.
        val mlmrc = item as MovieListMoreRowClass

        // Slot i gets data[i] or null. Entries from index four onward are not shown in this row.
        listOf(
            holder.binding.layout1,
            holder.binding.layout2,
            holder.binding.layout3,
            holder.binding.layout4,
        )
            .forEachIndexed { index, layout ->
                fragment.bindMovieLayout( layout, mlmrc.data.getOrNull(index) )
            }

        holder.binding.layout5.findView( R.id.item ).run {
            tvClick( MovieListMoreRowClick(fragment, mlmrc) )

            fragment.bindSelectedMenuFocusOnRight(
                arrayOf(this)
            )
        }

    }

}
