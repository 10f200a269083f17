/*
 * Row-holder callback that binds all five movie slots, layout1 to layout5, with null through
 * MainFragment.bindMovieLayout, matching the five slots MovieListTitleRowBinder fills with data.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter

import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

internal class MovieListTitleRowLayoutBinder(private val mainFragment: MainFragment): (RowPresenter.ViewHolder) -> Unit {

    override fun invoke(holder: RowPresenter.ViewHolder) {
        // Slots are looked up by id with findView on the holder's view.
        mainFragment.bindMovieLayout(holder.findView(R.id.layout1), null)
        mainFragment.bindMovieLayout(holder.findView(R.id.layout2), null)
        mainFragment.bindMovieLayout(holder.findView(R.id.layout3), null)
        mainFragment.bindMovieLayout(holder.findView(R.id.layout4), null)
        mainFragment.bindMovieLayout(holder.findView(R.id.layout5), null)
    }
}
