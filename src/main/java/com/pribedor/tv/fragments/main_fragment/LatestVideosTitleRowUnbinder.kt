/*
 * Resets a title-only latest-videos row by passing null to MainFragment.bindLatestVideoLayout for
 * each of the three slot views that LatestVideosTitleRowBinder fills, found by id in the view
 * holder.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter
import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

internal class LatestVideosTitleRowUnbinder(
    private val fragment: MainFragment
) : Function1< RowPresenter.ViewHolder, Unit > {

    override fun invoke(ih: RowPresenter.ViewHolder) {

        fragment.bindLatestVideoLayout( ih.findView(R.id.layout1), null )
        fragment.bindLatestVideoLayout( ih.findView(R.id.layout2), null )
        fragment.bindLatestVideoLayout( ih.findView(R.id.layout3), null )

    }

}
