/*
 * Binds an ActorTitleRowClass row: it sets the heading, hides its more link and fills five actor
 * slots in order from the row's data. Each slot gets a detail-page click and right-focus handling
 * from MainFragment.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.View

import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.databinding.ItemHomepageActorListTitleRowBinding
import com.pribedor.tv.fragments.ActorTitleRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class ActorListTitleRowBinder(
    private val fragment: MainFragment,
) : (AppRowPresenterAdapter.VH<ItemHomepageActorListTitleRowBinding>, Any?) -> Unit {
    override fun invoke(holder: AppRowPresenterAdapter.VH<ItemHomepageActorListTitleRowBinding>, item: Any?) {
        // Any item other than ActorTitleRowClass throws ClassCastException here.
        val row = item as ActorTitleRowClass
        holder.binding.titleLayout.title.text = row.title
        holder.binding.titleLayout.more.visibility = View.GONE
        listOf(
            holder.binding.actorContainer.layout1,
            holder.binding.actorContainer.layout2,
            holder.binding.actorContainer.layout3,
            holder.binding.actorContainer.layout4,
            holder.binding.actorContainer.layout5,
        ).forEachIndexed { i, layout ->
            val actor = row.data.getOrNull(i)
            fragment.bindActorLayout(layout, actor)
            layout.findView(R.id.item).tvClick(ActorListTitleRowActorClick(actor, fragment))
            fragment.bindSelectedMenuFocusOnRight(arrayOf(layout.findView(R.id.item)))
        }
    }
}
