/*
 * Builds an AppBaseViewBindingListAdapter from a starting list and a diff callback, then runs
 * action on it to register its row lambdas.
 */
package com.pribedor.common.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

inline fun <reified B : ViewBinding, reified T> createViewBindingRecyclerListAdapter(
    data: ArrayList<T> = arrayListOf(),
    callBack: DiffUtil.ItemCallback<T>,
    action: AppBaseViewBindingListAdapter<T, B>.() -> Unit
): AppBaseViewBindingListAdapter<T, B> = AppBaseViewBindingListAdapter<T, B>(data, callBack).apply(
    action
)
