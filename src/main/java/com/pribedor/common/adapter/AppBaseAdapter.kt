package com.pribedor.common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Adapter over one item layout: each holder is a [QuickViewHolder] of [layoutId], and views are filled through its
 * setters in the [onBindViewHolder] action.
 */
open class AppBaseAdapter<T : Any>(
    @LayoutRes var layoutId: Int,
    data: List<T> = emptyList()
) : BaseQuickAdapter<T, QuickViewHolder>(data) {

    private var _onBindViewHolder: ((holder: QuickViewHolder, position: Int, item: T?) -> Unit)? = null

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(layoutId, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: T?) {
        _onBindViewHolder?.invoke(holder, position, item)
    }

    open fun onBindViewHolder(action: (holder: QuickViewHolder, position: Int, item: T?) -> Unit) {
        _onBindViewHolder = action
    }
}
