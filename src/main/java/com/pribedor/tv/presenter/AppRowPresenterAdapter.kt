/*
 * Builds a Leanback RowPresenter from registered lambdas. createRowViewHolder disables the base
 * select effect, inflates the binding through the required onCreate lambda, and installs a header
 * presenter from createHeader. Bind, unbind and attach first run the RowPresenter base logic, then
 * the lambdas, with the holder cast back to VH. isUsingDefaultSelectEffect defers to its lambda
 * and falls back to the base answer.
 */
package com.pribedor.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowPresenter
import androidx.viewbinding.ViewBinding

/**
 * RowPresenter adapter，关系是 AppRowPresenterAdapter -> [RowPresenter]
 */
class AppRowPresenterAdapter<T, V : ViewBinding> : RowPresenter() {
    private var _createHeader: (() -> RowHeaderPresenter?)? = null
    private var _onCreateViewHolder: ((inflater: LayoutInflater, parent: ViewGroup) -> V?)? = null
    private var _onBindViewHolder: ((holder: VH<V>, item: T?) -> Unit)? = null
    private var _onViewAttachedToWindow: ((holder: VH<V>) -> Unit)? = null
    private var _onUnBindViewHolder: ((holder: ViewHolder) -> Unit)? = null
    private var _isUsingDefaultSelectEffect: (() -> Boolean)? = null

    class VH<B : ViewBinding>(val binding: B) : ViewHolder(binding.root)

    fun onViewAttachedToWindow(action: (holder: VH<V>) -> Unit) {
        _onViewAttachedToWindow = action
    }

    override fun onRowViewAttachedToWindow(vh: ViewHolder) {
        super.onRowViewAttachedToWindow(vh)
        _onViewAttachedToWindow?.invoke(vh.asBindingHolder())
    }

    fun isUsingDefaultSelectEffect(action: () -> Boolean) {
        _isUsingDefaultSelectEffect = action
    }

    /**
     * 是否使用默认的点击效果
     */
    override fun isUsingDefaultSelectEffect(): Boolean {
        return _isUsingDefaultSelectEffect?.invoke() ?: super.isUsingDefaultSelectEffect()
    }

    /**
     * 创建标题
     */
    fun createHeader(action: () -> RowHeaderPresenter?) {
        _createHeader = action
    }

    /**
     * 创建row item
     */
    fun onCreate(action: (inflater: LayoutInflater, parent: ViewGroup) -> V?) {
        _onCreateViewHolder = action
    }

    override fun createRowViewHolder(parent: ViewGroup): ViewHolder {
        // Reset on every holder creation, before inflation, so the RowPresenter select effect
        // stays off for this presenter.
        selectEffectEnabled = false
        val viewHolder = _onCreateViewHolder?.invoke(LayoutInflater.from(parent.context), parent)
            ?: throw IllegalStateException("AppRowPresenterAdapter onCreate callback is required")
        // Reassigned each time a row holder is made, so the header presenter always comes from the
        // latest createHeader result. A missing lambda or a null result clears it.
        headerPresenter = _createHeader?.invoke()
        return VH(viewHolder)
    }

    private fun ViewHolder.asBindingHolder(): VH<V> {
        return (this as? VH<*>)?.let {
            @Suppress("UNCHECKED_CAST")
            it as VH<V>
        } ?: throw IllegalStateException("Unexpected ViewHolder type: ${this::class.java.name}")
    }

    fun onBindViewHolder(action: (holder: VH<V>, item: T?) -> Unit) {
        _onBindViewHolder = action
    }

    /**
     * The base bind runs first so RowPresenter has set up the holder before the callback. The item
     * is non-null here but is cast unchecked to nullable T.
     */
    override fun onBindRowViewHolder(vh: ViewHolder, item: Any) {
        super.onBindRowViewHolder(vh, item)
        _onBindViewHolder?.invoke(vh.asBindingHolder(), item as T?)
    }

    fun onUnBindViewHolder(action: (holder: ViewHolder) -> Unit) {
        _onUnBindViewHolder = action
    }

    /**
     * The base unbind runs before the callback.
     */
    override fun onUnbindRowViewHolder(viewHolder: ViewHolder) {
        super.onUnbindRowViewHolder(viewHolder)
        _onUnBindViewHolder?.invoke(viewHolder)
    }
}
