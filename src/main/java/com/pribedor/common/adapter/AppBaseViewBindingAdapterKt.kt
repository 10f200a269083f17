package com.pribedor.common.adapter

import androidx.viewbinding.ViewBinding

/**
 * Builds an [AppBaseViewBindingAdapter] over [data] (the list itself, not a copy); the callbacks set in action, at
 * least onCreate, are in place before it is returned.
 */
fun <T : Any, B : ViewBinding> createViewBindingRecyclerAdapter(
    data: ArrayList<T> = arrayListOf(),
    action: AppBaseViewBindingAdapter<T, B>.() -> Unit
): AppBaseViewBindingAdapter<T, B> = AppBaseViewBindingAdapter<T, B>(data).apply(action)

@JvmName("createViewBindingRecyclerAdapterOf")
fun <T : Any, B : ViewBinding> ArrayList<T>.createViewBindingRecyclerAdapter(
    action: AppBaseViewBindingAdapter<T, B>.() -> Unit
): AppBaseViewBindingAdapter<T, B> = AppBaseViewBindingAdapter<T, B>(this).apply(action)
