/*
 * Adapts a list to RecyclerView rows using ListAdapter's diffing, while view creation and binding
 * come from lambdas the caller registers through onCreate and onBindViewHolder. Row count and
 * bound items are read from the data field, which starts as the constructor list and is replaced
 * by a copy of each list ListAdapter commits after submitList.
 */
package com.pribedor.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class AppBaseViewBindingListAdapter<T, B : ViewBinding> constructor(
    var data: ArrayList<T>,
    callBack: DiffUtil.ItemCallback<T>
) :
    ListAdapter<T, AppBaseViewBindingListAdapter.ViewHolder<B>>(callBack) {
    private var _onBindViewHolder: ((ViewHolder<B>, Int, T) -> Unit)? = null
    open fun onBindViewHolder(action: (ViewHolder<B>, Int, T) -> Unit) {
        _onBindViewHolder = action
    }

    private var _onCreateViewHolder: ((LayoutInflater, ViewGroup) -> B?)? = null
    open fun onCreate(action: (LayoutInflater, ViewGroup) -> B?) {
        _onCreateViewHolder = action
    }

    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)


    /**
     * A lambda registered with onCreate must return a binding, or the !! throws
     * NullPointerException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        return ViewHolder(
            _onCreateViewHolder?.invoke(LayoutInflater.from(parent.context), parent)!!
        )
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        _onBindViewHolder?.invoke(holder, position, data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
        data = ArrayList(currentList)
    }


}
