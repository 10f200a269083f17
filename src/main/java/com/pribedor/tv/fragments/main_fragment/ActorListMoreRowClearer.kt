/*
 * Resets a recycled more-style actor row by binding null into its four actor slots through
 * MainFragment.bindActorLayout; the fifth slot, which holds the more link, is not touched.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter

import com.pribedor.common.extensions.findView
import com.pribedor.tv.R
import com.pribedor.tv.fragments.MainFragment

internal class ActorListMoreRowClearer(
    private val fragment: MainFragment,
) : (RowPresenter.ViewHolder) -> Unit {
    override fun invoke(holder: RowPresenter.ViewHolder) {
        fragment.bindActorLayout(holder.findView(R.id.layout1), null)
        fragment.bindActorLayout(holder.findView(R.id.layout2), null)
        fragment.bindActorLayout(holder.findView(R.id.layout3), null)
        fragment.bindActorLayout(holder.findView(R.id.layout4), null)
    }
}
