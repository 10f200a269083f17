/*
 * Binds a latest-videos row with three video slots, filled in order from the row's data list. The
 * cast fails on any other item type, and fails on null as well.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.tv.databinding.ItemHomepageLatestVideosContainerBinding
import com.pribedor.tv.fragments.LatestVideosRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class LatestVideosRowBinder(
    private val mainFragment: MainFragment,
) : (AppRowPresenterAdapter.VH<ItemHomepageLatestVideosContainerBinding>, Any?) -> Unit {

    override fun invoke(p1: AppRowPresenterAdapter.VH<ItemHomepageLatestVideosContainerBinding>, p2: Any?) {
        val item = p2 as LatestVideosRowClass
        // Slots beyond the list get null, so with two videos, layout3 receives getOrNull(2), which
        // is null.
        listOf(p1.binding.layout1, p1.binding.layout2, p1.binding.layout3).forEachIndexed { idx, view ->
            mainFragment.bindLatestVideoLayout(view, item.data.getOrNull(idx))
        }
    }
}
