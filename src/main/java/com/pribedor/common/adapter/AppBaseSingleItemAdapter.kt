/*
 * Turns a single-item BRVAH adapter into one set up through lambdas. The caller registers a
 * binding factory with onCreate, a bind callback and an optional attach callback. The overridden
 * adapter hooks then forward to whatever lambda is stored. onCreate must run before the
 * RecyclerView asks for a holder, because holder creation unwraps the factory with !!.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseSingleItemAdapter

/**
 * 单项目Adapter, 使用ViewHolder实现视图绑定
 */
open class AppBaseSingleItemAdapter<B : ViewBinding>(
    var isFullSpanItem: Boolean = true
) : BaseSingleItemAdapter<Any, AppBaseSingleItemAdapter.ViewHolder<B>>() {

    /**
     * Only one lambda per hook is kept; registering again replaces the earlier one.
     */
    private var _onCreateViewHolder: ((inflater: LayoutInflater, parent: ViewGroup) -> B)? = null
    private var _onBindViewHolder: ((holder: ViewHolder<B>, item: Any?) -> Unit)? = null
    private var _onViewAttachedToWindow: ((holder: ViewHolder<B>) -> Unit)? = null

    override fun onBindViewHolder(holder: ViewHolder<B>, item: Any?) {
        _onBindViewHolder?.invoke(holder, item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<B> {
        val inflate = _onCreateViewHolder!!
        val inflater = LayoutInflater.from(context)
        val viewBinding = inflate.invoke(inflater, parent)
        return ViewHolder(viewBinding)
    }

    /**
     * itemType is ignored, so the same flag answers for every view type.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return isFullSpanItem
    }

    open fun onCreate(action: (inflater: LayoutInflater, parent: ViewGroup) -> B) {
        _onCreateViewHolder = action
    }

    open fun onBindViewHolder(action: (holder: ViewHolder<B>, item: Any?) -> Unit) {
        _onBindViewHolder = action
    }

    open fun onViewAttachedToWindow(action: (holder: ViewHolder<B>) -> Unit) {
        _onViewAttachedToWindow = action
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Because of erasure, the cast checks only the ViewHolder class, not B; a holder of
        // another class throws ClassCastException.
        _onViewAttachedToWindow?.invoke(holder as ViewHolder<B>)
    }

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
