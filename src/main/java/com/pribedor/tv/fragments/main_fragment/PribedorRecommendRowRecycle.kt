/*
 * Detaches the adapters of a recycled row's recyclerView and menu lists. A view that is missing or
 * is not a RecyclerView is skipped.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.extensions.findView
import com.pribedor.tv.R

internal object PribedorRecommendRowRecycle : (RowPresenter.ViewHolder) -> Unit {
    override fun invoke(holder: RowPresenter.ViewHolder) {
        (holder.findView(R.id.recyclerView) as? RecyclerView)?.adapter = null
        (holder.findView(R.id.menu) as? RecyclerView)?.adapter = null
    }
}
