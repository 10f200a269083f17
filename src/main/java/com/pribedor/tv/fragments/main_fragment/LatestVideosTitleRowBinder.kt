/*
 * Fills a latest-videos row that has only a title. It sets the title, hides the title bar's more
 * view and binds three slots through MainFragment.bindLatestVideoLayout.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.View
import com.pribedor.tv.databinding.ItemHomepageLatestVideosTitleRowBinding
import com.pribedor.tv.fragments.LatestVideosTitleRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class LatestVideosTitleRowBinder(
    private val fragment: MainFragment
):  Function2< AppRowPresenterAdapter.VH< ItemHomepageLatestVideosTitleRowBinding >, Any?, Unit > {

    override fun invoke(
        holder: AppRowPresenterAdapter.VH< ItemHomepageLatestVideosTitleRowBinding >,
        item: Any?
    ) {

        val lvtrc = item as LatestVideosTitleRowClass

        holder.binding.titleLayout.title.text = lvtrc.title
        holder.binding.titleLayout.more.visibility = View.GONE

        // Slot i gets data[i], or null past the list's end, so two entries leave layout3 bound to
        // null. Unlike the more-row binder, the slots are not hidden first.
        listOf(
            holder.binding.videoContainer.layout1,
            holder.binding.videoContainer.layout2,
            holder.binding.videoContainer.layout3
        )
            .forEachIndexed { index, layout ->
                fragment.bindLatestVideoLayout( layout, lvtrc.data.getOrNull(index) )
            }

    }

}
