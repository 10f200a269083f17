package com.pribedor.common.adapter

import android.content.Context
import androidx.annotation.LayoutRes

/**
 * Builds an [AppBaseAdapter] of [layoutId] over [data]; the callbacks set in action are in place before it is
 * returned.
 */
fun <T : Any> Context.createRecyclerAdapter(
    @LayoutRes layoutId: Int,
    data: List<T> = emptyList(),
    action: AppBaseAdapter<T>.() -> Unit
): AppBaseAdapter<T> = AppBaseAdapter(layoutId, data).apply(action)

@JvmName("createRecyclerAdapterOn")
fun <T : Any> createRecyclerAdapter(
    context: Context,
    @LayoutRes layoutId: Int,
    data: List<T> = emptyList(),
    action: AppBaseAdapter<T>.() -> Unit
): AppBaseAdapter<T> = context.createRecyclerAdapter(layoutId, data, action)
