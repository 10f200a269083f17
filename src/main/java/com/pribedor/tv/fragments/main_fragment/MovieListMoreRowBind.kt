/*
 * Row-holder callback that resets four movie slots, layout1 through layout4, by passing null data
 * to MainFragment.bindMovieLayout.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter

import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

class MovieListMoreRowBind(private val mainFragment: MainFragment): (RowPresenter.ViewHolder) -> Unit {

    override fun invoke(holder: RowPresenter.ViewHolder) {
        // Each slot is found by id through findView on the row's view holder and bound with no
        // movie.
        mainFragment.bindMovieLayout(holder.findView(R.id.layout1), null)
        mainFragment.bindMovieLayout(holder.findView(R.id.layout2), null)
        mainFragment.bindMovieLayout(holder.findView(R.id.layout3), null)
        mainFragment.bindMovieLayout(holder.findView(R.id.layout4), null)
    }
}
