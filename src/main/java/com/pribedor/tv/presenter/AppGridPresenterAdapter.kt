/*
 * A Leanback Presenter whose behaviour comes entirely from lambdas registered through its setter
 * methods. onCreate must be registered before the first view is created, and the other callbacks
 * are optional. Each created view is wrapped in a VH that keeps its ViewBinding. After the
 * parent's next layout pass, the item is sized so that spanCount items with spaceWidth gaps fill
 * the width. Binding runs both bind callbacks in turn, and attach, unbind and detach forward to
 * their callbacks.
 */
package com.pribedor.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding

class AppGridPresenterAdapter<T : Any, V : ViewBinding>(
    var spanCount: Int,
    var spaceWidth: Int,
) : Presenter() {

    /**
     * The binding's root becomes itemView, and callbacks reach the typed views through binding.
     */
    class VH<B: ViewBinding>(val binding: B) : ViewHolder(binding.root)

    /**
     * Because of type erasure, the cast only checks that the holder is a VH, not its binding type.
     * Any other holder makes error() throw IllegalStateException.
     */
    private fun asBindingHolder(viewHolder: ViewHolder): VH<V> {
        return viewHolder as? VH<V>
            ?: error(
                "Unexpected ViewHolder type: ${viewHolder::class.java.name}"
            )
    }

    /**
     * Each callback stays null until its setter is called. Null callbacks are skipped, except this
     * one, which onCreateViewHolder requires.
     */
    private var _onCreateViewHolder: ((layoutInflater: LayoutInflater, parent: ViewGroup?) -> V)? = null
    private var _onBindViewHolder: ((ItemBinding: VH<V>, item: T) -> Unit)? = null
    private var _onBindViewHolderNew: ((ItemBinding: ViewHolder, item: T) -> Unit)? = null
    private var _onUnBindViewHolder: ((viewHolder: ViewHolder) -> Unit)? = null
    private var _onCreatingViewHolder: ((ItemBinding: V, parentBinding: ViewGroup) -> Unit)? = null

    private var _onViewAttachedToWindow: ((ItemBinding: VH<V>) -> Unit)? = null

    private var _onItemClickListener: ((ItemBinding: VH<V>) -> Unit)? = null

    private var _onViewDetachedFromWindow: ((ItemBinding: ViewHolder) -> Unit)? = null

    fun onViewAttachedToWindow(action: ((ItemBinding: VH<V>) -> Unit)) {
        _onViewAttachedToWindow = action
    }

    fun onCreating(action: ((ItemBinding: V, parentBinding: ViewGroup) -> Unit)) {
        _onCreatingViewHolder = action
    }

    /**
     * Calls super first, then passes the holder cast to VH to the callback. A non-VH holder
     * throws.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        _onViewAttachedToWindow?.invoke(asBindingHolder(holder))
    }

    fun onItemClickListener(action: ((ItemBinding: VH<V>) -> Unit)) {
        _onItemClickListener = action
    }

    fun onCreate(action: ((layoutInflater: LayoutInflater, parent: ViewGroup?) -> V)) {
        _onCreateViewHolder = action
    }

    /**
     * Throws IllegalStateException if onCreate was never registered.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val creator = _onCreateViewHolder ?: throw IllegalStateException("AppGridPresenterAdapter onCreate callback is required")
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = creator.invoke(layoutInflater, parent)

        // Lets the caller adjust the new binding with the parent before it is wrapped.
        _onCreatingViewHolder?.invoke(itemBinding, parent)

        val viewHolder = VH<V>(itemBinding)

        // 父布局完成布局后，按列数和间距计算每个条目的宽度
        parent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // If the parent has not been laid out yet (width 0), the screen width is used
                // instead.
                val width = parent.width.takeIf { it != 0 } ?: parent.context.resources.displayMetrics.widthPixels
                // With width 1920, spaceWidth 20 and spanCount 4: (1920 - 20*5) / 4 = 455. Integer
                // division drops any remainder, and a spanCount of 0 throws ArithmeticException.
                val itemWidth = (width - (spaceWidth * (spanCount + 1))) / spanCount

                // Assumes itemView already has layoutParams. Assigning them back makes the view
                // pick up the new width.
                val lp = viewHolder.itemView.layoutParams.apply { this.width = itemWidth }
                viewHolder.itemView.layoutParams = lp

                // 只执行一次就移除
                parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        return viewHolder
    }


    fun onBindViewHolder(action: ((ItemBinding: VH<V>, item: T) -> Unit)) {
        _onBindViewHolder = action
    }

    /**
     * The item cast is unchecked, so an item of the wrong type is not caught here. It fails later,
     * inside a callback.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        val itemBinding = asBindingHolder(viewHolder)
        // 依次触发两个回调
        @Suppress("UNCHECKED_CAST")
        _onBindViewHolder?.invoke(itemBinding, item as T)

        @Suppress("UNCHECKED_CAST")
        _onBindViewHolderNew?.invoke(viewHolder, item as T)

    }

    fun onBindViewHolderNew(action: ((ItemBinding: ViewHolder, item: T) -> Unit)) {
        _onBindViewHolderNew = action
    }

    fun onUnBindViewHolder(action: ((viewHolder: ViewHolder) -> Unit)) {
        _onUnBindViewHolder = action
    }

    /**
     * Only forwards to the callback. No base behaviour runs here.
     */
    override fun onUnbindViewHolder(viewHolder: ViewHolder) {
        _onUnBindViewHolder?.invoke(viewHolder)
    }

    fun onViewDetachedFromWindow(action: ((ItemBinding: ViewHolder) -> Unit)) {
        _onViewDetachedFromWindow = action
    }

    /**
     * The detach callback receives the raw holder, without the VH cast.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        _onViewDetachedFromWindow?.invoke(holder)
    }
}
