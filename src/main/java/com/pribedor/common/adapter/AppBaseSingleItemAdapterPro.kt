/*
 * Wraps a single item in a BRVAH adapter whose binding factory is fixed at construction and whose
 * bind and lifecycle behaviour come from registered lambdas. updateItem and clearItem both go
 * through the base setItem with a null payload, so every data change takes the same refresh path.
 * Each lifecycle override first lets the base adapter run. It then converts the holder with a safe
 * cast and passes both the binding and the holder to the stored callback, so holders of other
 * classes are skipped rather than failing.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseSingleItemAdapter

/**
 * 单项目 Adapter，使用 ViewHolder 管理视图绑定。
 *
 * 使用 updateItem / clearItem 来更新或清空数据，
 * 并统一由 setItem 触发刷新。
 */
open class AppBaseSingleItemAdapterPro<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private var fullSpanItem: Boolean = true
) : BaseSingleItemAdapter<Any, AppBaseSingleItemAdapterPro.ViewHolder<B>>() {

    private var bindAction: ((B, Any?) -> Unit)? = null
    private var bindHolderAction: ((ViewHolder<B>, Any?) -> Unit)? = null
    private var attachAction: ((B, ViewHolder<B>) -> Unit)? = null
    private var detachAction: ((B, ViewHolder<B>) -> Unit)? = null
    private var recycleAction: ((B, ViewHolder<B>) -> Unit)? = null

    /**
     * 设置是否为全跨项。
     */
    open fun setFullSpanItem(enabled: Boolean) {
        // Nothing is refreshed here; the new value is seen only when the library next calls
        // isFullSpanItem.
        fullSpanItem = enabled
    }

    /**
     * 更新或设置当前项。
     */
    open fun updateItem(item: Any?) {
        setItem(item, null)
    }

    /**
     * 清空当前项。
     */
    open fun clearItem() {
        setItem(null, null)
    }

    /**
     * 标记是否为全跨项。
     */
    override fun isFullSpanItem(itemType: Int) = fullSpanItem

    /**
     * 创建 ViewHolder。
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<B> {
        // attachToParent is false: the parent only supplies layout parameters, and RecyclerView
        // attaches the view itself.
        val binding = inflate.invoke(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * 绑定数据与视图。
     */
    override fun onBindViewHolder(holder: ViewHolder<B>, item: Any?) {
        // When both callbacks are set, both run, the binding-level one first; either may be
        // absent.
        bindAction?.invoke(holder.binding, item)
        bindHolderAction?.invoke(holder, item)
    }

    /**
     * 注册数据绑定回调。
     */
    open fun bind(action: (B, Any?) -> Unit) {
        // Each register call replaces the previous lambda of that kind.
        bindAction = action
    }

    /**
     * 注册 ViewHolder 级绑定回调。
     */
    open fun bindHolder(action: (ViewHolder<B>, Any?) -> Unit) {
        bindHolderAction = action
    }

    /**
     * 注册视图附加回调。
     */
    open fun onAttach(action: (B, ViewHolder<B>) -> Unit) {
        attachAction = action
    }

    /**
     * 注册视图分离回调。
     */
    open fun onDetach(action: (B, ViewHolder<B>) -> Unit) {
        detachAction = action
    }

    /**
     * 注册视图回收回调。
     */
    open fun onRecycle(action: (B, ViewHolder<B>) -> Unit) {
        recycleAction = action
    }

    /**
     * 获取有效的 ViewHolder。
     */
    private fun holderOrNull(holder: RecyclerView.ViewHolder): ViewHolder<B>? {
        // Because of erasure, as? checks only the ViewHolder class, not B; a holder of another
        // class yields null and the callback is skipped.
        return holder as? ViewHolder<B>
    }

    /**
     * 视图附加到窗口时触发。
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val vh = holderOrNull(holder) ?: return
        attachAction?.invoke(vh.binding, vh)
    }

    /**
     * 视图从窗口分离时触发。
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val vh = holderOrNull(holder) ?: return
        detachAction?.invoke(vh.binding, vh)
    }

    /**
     * 视图被回收时触发。
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val vh = holderOrNull(holder) ?: return
        recycleAction?.invoke(vh.binding, vh)
    }

    /**
     * ViewHolder，持有 ViewBinding。
     */
    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
