/*
 * Clears a five-slot movie row by passing null to MainFragment.bindMovieLayout for every slot
 * view, found by id in the view holder. The ids match the five slots that MoreMovieBinder fills.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter
import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

internal class MoreMovieUnbinder(
    private val fragment: MainFragment
) : Function1< RowPresenter.ViewHolder, Unit > {

    override fun invoke(ih: RowPresenter.ViewHolder) {

        fragment.bindMovieLayout( ih.findView(R.id.layout1), null )
        fragment.bindMovieLayout( ih.findView(R.id.layout2), null )
        fragment.bindMovieLayout( ih.findView(R.id.layout3), null )
        fragment.bindMovieLayout( ih.findView(R.id.layout4), null )
        fragment.bindMovieLayout( ih.findView(R.id.layout5), null )

    }

}
