/*
 * Clears the two latest-video slots that LatestVideosTitleMoreRowBinder fills, by passing null for
 * each slot view found by id in the row's view holder.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter
import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

internal class LatestVideosTitleMoreRowUnbinder(
    private val fragment: MainFragment
) : Function1< RowPresenter.ViewHolder, Unit > {

    override fun invoke(ih: RowPresenter.ViewHolder) {

        fragment.bindLatestVideoLayout( ih.findView(R.id.layout1), null )
        fragment.bindLatestVideoLayout( ih.findView(R.id.layout2), null )

    }
}
