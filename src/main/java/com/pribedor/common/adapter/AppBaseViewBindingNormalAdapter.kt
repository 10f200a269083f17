/*
 * Adapts an ArrayList to RecyclerView rows without diffing: the item count and the bound items
 * come straight from the data field, so changes to that list appear only after the caller invokes
 * a notify method. View creation, binding and the attach, detach and recycle hooks are lambdas
 * registered through same-named open methods, and the three hook overrides call the RecyclerView
 * base method first and then the lambda, if one is set.
 */
package com.pribedor.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class AppBaseViewBindingNormalAdapter<T, B : ViewBinding> constructor(
    var data: ArrayList<T>
) :
    RecyclerView.Adapter<AppBaseViewBindingNormalAdapter.ViewHolder<B>>() {

    class ViewHolder<B : ViewBinding>(
        val binding: B
    ) : RecyclerView.ViewHolder(binding.root)

    private var _onViewAttachedToWindow: ((ViewHolder<B>) -> Unit)? = null
    open fun onViewAttachedToWindow(action: (ViewHolder<B>) -> Unit) {
        _onViewAttachedToWindow = action
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<B>) {
        super.onViewAttachedToWindow(holder)
        _onViewAttachedToWindow?.invoke(holder)
    }

    private var _onViewDetachedFromWindow: ((ViewHolder<B>) -> Unit)? = null
    open fun onViewDetachedFromWindow(action: (ViewHolder<B>) -> Unit) {
        _onViewDetachedFromWindow = action
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder<B>) {
        super.onViewDetachedFromWindow(holder)
        _onViewDetachedFromWindow?.invoke(holder)
    }

    private var _onViewRecycled: ((ViewHolder<B>) -> Unit)? = null
    open fun onViewRecycled(action: (ViewHolder<B>) -> Unit) {
        _onViewRecycled = action
    }

    override fun onViewRecycled(holder: ViewHolder<B>) {
        super.onViewRecycled(holder)
        _onViewRecycled?.invoke(holder)
    }

    private var _onBindViewHolder: ((ViewHolder<B>, Int, T) -> Unit)? = null
    open fun onBindViewHolder(action: (ViewHolder<B>, Int, T) -> Unit) {
        _onBindViewHolder = action
    }

    private var _onCreateViewHolder: ((LayoutInflater, ViewGroup) -> B?)? = null
    open fun onCreate(action: (LayoutInflater, ViewGroup) -> B?) {
        _onCreateViewHolder = action
    }

    /**
     * Holders can be created only once onCreate has registered a lambda that returns a binding; a
     * missing lambda or a null result makes the !! throw NullPointerException, so register it
     * before the adapter is attached.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<B> {
        return ViewHolder(
            _onCreateViewHolder?.invoke(LayoutInflater.from(parent.context), parent)!!
        )
    }

    /**
     * position indexes data directly, so data must still hold that many items when RecyclerView
     * binds.
     */
    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int) {
        _onBindViewHolder?.invoke(holder, position, data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
