/*
 * Helpers that build an AppPresenterAdapter from a configuration block and wrap presenters in
 * Leanback adapters. Each wrapper is an ArrayObjectAdapter backed by the presenter, which can be
 * filled and bridged to a RecyclerView through ItemBridgeAdapter.
 */
package com.pribedor.tv.presenter

import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowPresenter
import androidx.viewbinding.ViewBinding

/**
 * 创建一个PresenterAdapter
 */
fun <B : ViewBinding, T> createPresenterAdapter(action: AppPresenterAdapter<T, B>.() -> Unit) =
    AppPresenterAdapter<T, B>()
        .apply {
            // The block runs on the new instance, so its callbacks are registered before the
            // adapter is returned.
            action()
        }

/**
 * 扩展属性 根视图（即 binding.root）
 */
val Presenter.ViewHolder.itemView: View
    get() = view

/**
 * Presenter转换为ItemBridgeAdapter
 */
fun Presenter.toItemBridgeAdapter(data: List<Any>): ItemBridgeAdapter {
    val adapter = ArrayObjectAdapter(this)
    // Inserts at index 0 of a fresh adapter, so the list order is kept.
    adapter.addAll(0, data)
    val itemBridgeAdapter = ItemBridgeAdapter(adapter)
    // Set up the header item focus highlight on the adapter.
    FocusHighlightHelper.setupHeaderItemFocusHighlight(itemBridgeAdapter)
    return itemBridgeAdapter
}

/**
 * ArrayObjectAdapter
 */
fun  RowPresenter.toArrayObjectAdapter(): ArrayObjectAdapter {
    val adapter = ArrayObjectAdapter(this)
    return adapter
}

fun Presenter.toArrayObjectAdapter(): ArrayObjectAdapter {
    val adapter = ArrayObjectAdapter(this)
    return adapter
}
