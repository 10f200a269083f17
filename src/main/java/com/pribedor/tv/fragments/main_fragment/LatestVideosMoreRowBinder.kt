/*
 * Fills the two video slots of a latest-videos row that ends in a "more" slot, and makes that
 * third slot open TurlarPage for the row's flag id. Each bind hides both video slots and rebinds
 * them from the row's data, so a recycled holder does not keep videos from a row it showed before.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.databinding.ItemHomepageLatestVideosContainerMoreBinding
import com.pribedor.tv.fragments.LatestVideosMoreRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class LatestVideosMoreRowBinder(
    private val mainFragment: MainFragment,
) : (AppRowPresenterAdapter.VH<ItemHomepageLatestVideosContainerMoreBinding>, Any?) -> Unit {

    override fun invoke(p1: AppRowPresenterAdapter.VH<ItemHomepageLatestVideosContainerMoreBinding>, p2: Any?) {
        val item = p2 as LatestVideosMoreRowClass
        // Both slots are hidden before bindLatestVideoLayout runs. getOrNull sends null for a
        // missing entry, so if data holds one video, layout1 gets data[0] and layout2 gets null.
        listOf(p1.binding.layout1, p1.binding.layout2)
            .onEach {
                it.gone()
            }
            .forEachIndexed { idx, view ->
                mainFragment.bindLatestVideoLayout(view, item.data.getOrNull(idx))
            }
        // The click captures this row's item, so it opens the flag id of the row last bound to the
        // holder.
        p1.binding.layout3.findView(R.id.item).tvClick {
            val intent = Intent(mainFragment.requireActivity(), TurlarPage::class.java)
            intent.putExtra("flag_id", item.flagId)
            mainFragment.startActivity(intent)
        }
        mainFragment.bindSelectedMenuFocusOnRight(
            arrayOf(p1.binding.layout3.findView(R.id.item)),
        )
    }
}
