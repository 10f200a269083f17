/*
 * Fills a five-slot movie row from a MoreMovieClass item, handing each slot to
 * MainFragment.bindMovieLayout with the entry at the same index.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.tv.databinding.ItemHomepageMovieListContainerBinding
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.MoreMovieClass
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class MoreMovieBinder(
    private val fragment: MainFragment
): Function2< AppRowPresenterAdapter.VH< ItemHomepageMovieListContainerBinding >, Any?, Unit > {

    /**
     * Slot i gets data[i] or null, so a three-entry list binds layout4 and layout5 to null. An
     * item that is not a MoreMovieClass throws ClassCastException.
     */
    override fun invoke(
        holder: AppRowPresenterAdapter.VH< ItemHomepageMovieListContainerBinding >,
        item: Any?
    ) {

        (item as MoreMovieClass).data.also { list ->

            listOf(
                holder.binding.layout1,
                holder.binding.layout2,
                holder.binding.layout3,
                holder.binding.layout4,
                holder.binding.layout5
            )
                .forEachIndexed { index, layout ->
                    fragment.bindMovieLayout( layout, list.getOrNull(index) )
                }

        }

    }

}
