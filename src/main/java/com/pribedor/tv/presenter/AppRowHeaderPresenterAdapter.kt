/*
 * Applies the AppPresenterAdapter callback pattern to a RowHeaderPresenter. The required onCreate
 * lambda supplies the header binding, which is wrapped in VH. Bind and attach callbacks receive
 * the holder cast back to VH.
 */
package com.pribedor.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter
import androidx.viewbinding.ViewBinding

class AppRowHeaderPresenterAdapter<T, V : ViewBinding> : RowHeaderPresenter() {
    private var _onCreateViewHolder: ((inflater: LayoutInflater, parent: ViewGroup) -> V?)? = null
    private var _onBindViewHolder: ((holder: VH<V>, item: T?) -> Unit)? = null
    private var _onViewAttachedToWindow: ((holder: VH<V>) -> Unit)? = null

    class VH<B : ViewBinding>(val binding: B) : ViewHolder(binding.root)

    fun onViewAttachedToWindow(action: (holder: VH<V>) -> Unit) {
        _onViewAttachedToWindow = action
    }

    override fun onViewAttachedToWindow(holder: Presenter.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        _onViewAttachedToWindow?.invoke(holder.asBindingHolder())
    }

    fun onCreate(action: (inflater: LayoutInflater, parent: ViewGroup) -> V?) {
        _onCreateViewHolder = action
    }

    /**
     * Replaces the base header view with the onCreate binding, and throws when onCreate is absent
     * or returns null.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val viewHolder = _onCreateViewHolder?.invoke(LayoutInflater.from(parent.context), parent)
            ?: throw IllegalStateException("AppRowHeaderPresenterAdapter onCreate callback is required")
        return VH(viewHolder)
    }

    private fun Presenter.ViewHolder.asBindingHolder(): VH<V> {
        return (this as? VH<*>)?.let {
            @Suppress("UNCHECKED_CAST")
            it as VH<V>
        } ?: throw IllegalStateException("Unexpected ViewHolder type: ${this::class.java.name}")
    }

    fun onBindViewHolder(action: (holder: VH<V>, item: T?) -> Unit) {
        _onBindViewHolder = action
    }

    /**
     * Super is not called, so the base header binding does not run and the lambda alone fills the
     * view.
     */
    override fun onBindViewHolder(viewHolder: Presenter.ViewHolder, item: Any?) {
        _onBindViewHolder?.invoke(viewHolder.asBindingHolder(), item as T?)
    }

    /**
     * Empty and without a super call, so the base header unbind is skipped as well.
     */
    override fun onUnbindViewHolder(viewHolder: Presenter.ViewHolder) {}
}
