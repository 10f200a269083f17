/*
 * Lets Context and Fragment call sites build an AppBaseSingleItemAdapterPro in one step and run
 * the caller's configuration block on it before it is returned; the Fragment version just forwards
 * to the Context version.
 */
@file:JvmName("AppBaseSingleItemAdapterProKt")

package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * 在 Context 上创建 AppBaseSingleItemAdapterPro。
 */
fun <B : ViewBinding> Context.createSingleItemRecyclerAdapterPro(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    isFullSpanItem: Boolean = true,
    action: AppBaseSingleItemAdapterPro<B>.() -> Unit = {}
): AppBaseSingleItemAdapterPro<B> {
    return AppBaseSingleItemAdapterPro(inflate, isFullSpanItem).apply {
        // The block runs inside apply, so its callbacks are registered before the caller receives
        // the adapter.
        action.invoke(this)
    }
}

/**
 * 在 Fragment 上创建 AppBaseSingleItemAdapterPro。
 */
fun <B : ViewBinding> Fragment.createSingleItemRecyclerAdapterPro(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    isFullSpanItem: Boolean = true,
    action: AppBaseSingleItemAdapterPro<B>.() -> Unit = {}
): AppBaseSingleItemAdapterPro<B> {
    // requireContext throws IllegalStateException when the fragment is not attached, so call this
    // only after attachment.
    return requireContext().createSingleItemRecyclerAdapterPro(
        inflate = inflate,
        isFullSpanItem = isFullSpanItem,
        action = action
    )
}
