/*
 * Resets a recycled titled actor row by binding null into all five of its actor slots through
 * MainFragment.bindActorLayout, matching the five slots that ActorListTitleRowBinder fills.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter

import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

internal class ActorListTitleRowClearer(
    private val fragment: MainFragment,
) : (RowPresenter.ViewHolder) -> Unit {
    override fun invoke(holder: RowPresenter.ViewHolder) {
        fragment.bindActorLayout(holder.findView(R.id.layout1), null)
        fragment.bindActorLayout(holder.findView(R.id.layout2), null)
        fragment.bindActorLayout(holder.findView(R.id.layout3), null)
        fragment.bindActorLayout(holder.findView(R.id.layout4), null)
        fragment.bindActorLayout(holder.findView(R.id.layout5), null)
    }
}
