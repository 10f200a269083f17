/*
 * Adapts the Leanback Presenter to a callback style: callers register lambdas, and each Presenter
 * override forwards to its lambda when one is set. onCreateViewHolder needs the onCreate lambda to
 * inflate a ViewBinding, which it wraps in VH. The later overrides cast the holder back to VH so
 * that callbacks get the typed binding. Lambdas are read at call time, so one set later affects
 * only later calls.
 */
package com.pribedor.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding

class AppPresenterAdapter<T, V : ViewBinding> : Presenter() {
    private var _onCreateViewHolder: ((inflater: LayoutInflater, parent: ViewGroup) -> V?)? = null
    private var _onCreatingViewHolder: ((V, ViewGroup) -> Unit)? = null
    private var _onBindViewHolder: ((holder: VH<V>, item: T?) -> Unit)? = null
    private var _onBindViewHolderNew: ((holder: ViewHolder, item: T?) -> Unit)? = null
    private var _onUnBindViewHolder: ((holder: ViewHolder) -> Unit)? = null
    private var _onViewAttachedToWindow: ((holder: VH<V>) -> Unit)? = null
    private var _onItemClickListener: ((holder: VH<V>) -> Unit)? = null


    /**
     * Wrapper whose view is binding.root, which keeps the binding reachable from the bind and
     * attach callbacks.
     */
    class VH<B : ViewBinding>(val binding: B) : ViewHolder(binding.root)

    fun onViewAttachedToWindow(action: (holder: VH<V>) -> Unit) {
        _onViewAttachedToWindow = action
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        _onViewAttachedToWindow?.invoke(holder.asBindingHolder())
    }

    fun onItemClickListener(action: (holder: VH<V>) -> Unit) {
        _onItemClickListener = action
    }

    fun onCreate(action: (inflater: LayoutInflater, parent: ViewGroup) -> V?) {
        _onCreateViewHolder = action
    }

    fun onCreating(action: (binding: V, parent: ViewGroup) -> Unit) {
        _onCreatingViewHolder = action
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Throws if no onCreate lambda was registered or if the lambda returned null.
        val viewHolder = _onCreateViewHolder?.invoke(LayoutInflater.from(parent.context), parent)
            ?: throw IllegalStateException("AppPresenterAdapter onCreate callback is required")
        // Optional hook that sees the new binding and its parent before the holder is returned.
        _onCreatingViewHolder?.invoke(viewHolder, parent)
        return VH(viewHolder)
    }

    /**
     * Throws for any holder not made by onCreateViewHolder. The cast to VH<V> is unchecked, so a
     * VH holding another binding type would only fail later, where the binding is used.
     */
    private fun ViewHolder.asBindingHolder(): VH<V> {
        return (this as? VH<*>)?.let {
            @Suppress("UNCHECKED_CAST")
            it as VH<V>
        } ?: throw IllegalStateException("Unexpected ViewHolder type: ${this::class.java.name}")
    }

    fun onBindViewHolderNew(action: (viewHolder: ViewHolder, item: T?) -> Unit) {
        _onBindViewHolderNew = action
    }

    fun onBindViewHolder(action: (holder: VH<V>, item: T?) -> Unit) {
        _onBindViewHolder = action
    }

    /**
     * Both bind lambdas run, the typed one first. The item cast to T is unchecked, so a wrong item
     * type only shows up inside the callback.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val vh = viewHolder.asBindingHolder()
        _onBindViewHolder?.invoke(vh, item as T?)
        _onBindViewHolderNew?.invoke(viewHolder, item as T?)
    }

    fun onUnBindViewHolder(action: (holder: ViewHolder) -> Unit) {
        this._onUnBindViewHolder = action
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        _onUnBindViewHolder?.invoke(viewHolder)
    }
}
