/*
 * When the three-slot latest-videos row holder is set up, bindLatestVideoLayout is called with
 * null on layout1, layout2 and layout3, before LatestVideosRowBinder supplies data. These are the
 * same slots the binder fills, and they are bound in the same order.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter
import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

internal class LatestVideosRowHolderBinder(
    private val mainFragment: MainFragment,
) : (RowPresenter.ViewHolder) -> Unit {

    override fun invoke(p1: RowPresenter.ViewHolder) {
        mainFragment.bindLatestVideoLayout(
            p1.findView(R.id.layout1),
            null,
        )
        mainFragment.bindLatestVideoLayout(
            p1.findView(R.id.layout2),
            null,
        )
        mainFragment.bindLatestVideoLayout(
            p1.findView(R.id.layout3),
            null,
        )
    }
}
