/*
 * Binds an ActorMoreRowClass row into its view holder: up to four actor slots plus a fifth slot
 * that opens the full actor list. Slot sizing is set first. Then each slot is filled through
 * MainFragment.bindActorLayout and given click and right-focus handlers.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.databinding.ItemHomepageActorListContainerMoreBinding
import com.pribedor.tv.fragments.ActorMoreRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class ActorListMoreRowBinder(
    private val fragment: MainFragment,
) : (AppRowPresenterAdapter.VH<ItemHomepageActorListContainerMoreBinding>, Any?) -> Unit {
    override fun invoke(holder: AppRowPresenterAdapter.VH<ItemHomepageActorListContainerMoreBinding>, item: Any?) {
        // The item must be an ActorMoreRowClass; any other type throws ClassCastException.
        val row = item as ActorMoreRowClass
        val actorLayouts =
            listOf(holder.binding.layout1, holder.binding.layout2, holder.binding.layout3, holder.binding.layout4)
        // For example, 2 actors give 2 required slots and slotsOutOfScreen true, so the slots wrap
        // their content; 6 actors cap at 4, giving false and equal weights.
        val requiredVisibleSlots = row.data.size.coerceAtMost(actorLayouts.size)
        val slotsOutOfScreen = requiredVisibleSlots < actorLayouts.size
        actorLayouts.forEach { layout ->
            updateSlotLayout(layout, slotsOutOfScreen)
            // Every slot starts hidden, so a recycled holder keeps no slot shown from a previous,
            // longer row.
            layout.gone()
        }
        updateSlotLayout(holder.binding.layout5, slotsOutOfScreen)
        actorLayouts.forEachIndexed { index, layout ->
            val actor = row.data.getOrNull(index)
            fragment.bindActorLayout(layout, actor)
            // Indexes past the data yield null, which hides the slot and makes its click a no-op.
            if (actor == null) layout.gone() else layout.show()
            layout.findView(R.id.item).tvClick(ActorListMoreRowActorClick(actor, fragment))
            fragment.bindSelectedMenuFocusOnRight(arrayOf(layout.findView(R.id.item)))
        }
        holder.binding.layout5.findView(R.id.item).tvClick(ActorListMoreRowMoreClick(fragment))
        fragment.bindSelectedMenuFocusOnRight(arrayOf(holder.binding.layout5.findView(R.id.item)))
        // Posting puts the title's relayout and redraw on the view's message queue, so they run
        // after the current pass.
        holder.binding.layout5.findView(R.id.title).post {
            holder.binding.layout5.findView(R.id.title).requestLayout()
            holder.binding.layout5.findView(R.id.title).invalidate()
        }
    }

    // With fewer actors than slots, each slot wraps its content; otherwise the slots share the row width equally.
    private fun updateSlotLayout(layout: View, slotsOutOfScreen: Boolean) {
        val params = layout.layoutParams as LinearLayout.LayoutParams
        if (slotsOutOfScreen) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.weight = 0f
        } else {
            params.width = 0
            params.weight = 1f
        }
        layout.layoutParams = params
    }
}
