/*
 * Fills a latest-videos row that has a title and a trailing action slot. It sets the title, passes
 * up to two data entries to MainFragment.bindLatestVideoLayout, and gives the third slot's item
 * view a click listener and the fragment's right-focus binding.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.View
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.databinding.ItemHomepageLatestVideosTitleMoreRowBinding
import com.pribedor.tv.fragments.LatestVideosTitleMoreRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class LatestVideosTitleMoreRowBinder(
    private val fragment: MainFragment
):  Function2< AppRowPresenterAdapter.VH< ItemHomepageLatestVideosTitleMoreRowBinding >, Any?, Unit > {

    override fun invoke(
        holder: AppRowPresenterAdapter.VH< ItemHomepageLatestVideosTitleMoreRowBinding >,
        item: Any?
    ) {

        // Throws ClassCastException for any other item type.
        val lvtmrc = item as LatestVideosTitleMoreRowClass

        holder.binding.titleLayout.title.text = lvtmrc.title
        holder.binding.titleLayout.more.visibility = View.GONE

        // Both slots are hidden first. With one data entry, layout1 gets data[0] and layout2 gets
        // null from getOrNull, so a short list never indexes out of range.
        listOf(
            holder.binding.videoContainer.layout1,
            holder.binding.videoContainer.layout2
        )
            .onEach { it.gone() }
            .forEachIndexed { index, layout ->
                fragment.bindLatestVideoLayout( layout, lvtmrc.data.getOrNull(index) )
            }

        holder.binding.videoContainer.layout3.findView( R.id.item ).run {
            tvClick( LatestVideosTitleMoreRowClickListener(fragment, lvtmrc) )

            fragment.bindSelectedMenuFocusOnRight(
                arrayOf(this)
            )
        }

    }

}
