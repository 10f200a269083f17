/*
 * Builds a RecyclerView list screen: onCreate takes the adapter from createAdapter, wraps it in a
 * QuickAdapterHelper with a trailing load-state footer and attaches the wrapper. The footer's load
 * callback calls onLoadMore, which does nothing unless overridden.
 */
package com.pribedor.kino.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.tv.R

abstract class BaseListActivity<V : ViewBinding, T : Any> : BaseViewBindingActivity<V>() {
    /**
     * Looks the view up on every access, so the content must hold a view with id recyclerView by
     * the time the adapter is attached.
     */
    open val recyclerview: RecyclerView
        get() = findViewById(R.id.recyclerView)
    abstract fun createAdapter(): AppBaseAdapter<T>
    open fun onLoadMore() {

    }

    lateinit var adapter: AppBaseAdapter<T>
    lateinit var adapterHelper: QuickAdapterHelper

    open val listItemLayout: Int
        @LayoutRes
        get() = R.layout.item_video

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = createAdapter()
        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    this@BaseListActivity.onLoadMore()
                }

                override fun onFailRetry() {

                }
            })
            .build()
        // The helper's adapter is set rather than the raw one, so the trailing footer is shown.
        recyclerview.adapter = adapterHelper.adapter
    }
}
