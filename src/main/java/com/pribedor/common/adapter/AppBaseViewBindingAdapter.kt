/*
 * Adapts a list-backed BRVAH adapter to ViewBinding by keeping one optional lambda per hook and
 * forwarding each overridden hook to it. The caller supplies the binding factory with onCreate and
 * the per-item bind with onBindViewHolder. The three lifecycle overrides call the base
 * implementation first, then call the stored callback with the holder cast to this adapter's
 * ViewHolder. Overloads share names with the hooks they feed: the override takes a holder, and the
 * registering version takes a lambda.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * 使用 ViewBinding 实现的 RecyclerView Adapter，统一管理视图创建、绑定与回调。
 *
 * 该类提供：
 * - 通过 [onCreate] 配置 ViewBinding 的创建；
 * - 通过 [onBindViewHolder] 绑定数据；
 * - 通过 [onViewAttachedToWindow]、[onViewDetachedFromWindow]、[onViewRecycled]
 *   管理 ViewHolder 生命周期回调。
 *
 * 除 [onCreate] 外，其余回调均为可选实现，未设置时不会执行对应逻辑。
 *
 * @param T 列表数据类型。
 * @param B ViewBinding 类型。
 */
open class AppBaseViewBindingAdapter<T : Any, B : ViewBinding>(
    data: ArrayList<T>
) : BaseQuickAdapter<T, AppBaseViewBindingAdapter.ViewHolder<B>>(data) {

    /** 自定义 ViewBinding 创建逻辑。 */
    private var _onCreateViewHolder: ((LayoutInflater, ViewGroup) -> B)? = null

    /** 数据绑定回调。 */
    private var _onBindViewHolder: ((ViewHolder<B>, position: Int, item: T) -> Unit)? = null

    /** ViewHolder 附加到窗口回调。 */
    private var _onViewAttachedToWindow: ((ViewHolder<B>) -> Unit)? = null

    /** ViewHolder 从窗口分离回调。 */
    private var _onViewDetachedFromWindow: ((ViewHolder<B>) -> Unit)? = null

    /** ViewHolder 被回收回调。 */
    private var _onViewRecycled: ((ViewHolder<B>) -> Unit)? = null

    /**
     * The factory is read once; if onCreate was never called, binding is null and the !! below
     * throws NullPointerException.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<B> {
        val inflate = _onCreateViewHolder
        val binding = inflate?.invoke(LayoutInflater.from(context), parent)
        return ViewHolder(binding!!)
    }

    /**
     * 注册自定义 ViewBinding 创建逻辑。
     *
     */
    open fun onCreate(action: (inflater: LayoutInflater, parent: ViewGroup) -> B) {
        _onCreateViewHolder = action
    }

    override fun onBindViewHolder(holder: ViewHolder<B>, position: Int, item: T?) {
        // The base class passes a nullable item, which is cast to T here because the callback's
        // item parameter is non-null.
        _onBindViewHolder?.invoke(holder, position, item as T)
    }

    /**
     * 注册数据绑定回调。
     *
     */
    open fun onBindViewHolder(action: (holder: ViewHolder<B>, position: Int, item: T) -> Unit) {
        // Registering again replaces the earlier callback.
        _onBindViewHolder = action
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Because of erasure, the cast checks only the ViewHolder class; a holder of another class
        // throws ClassCastException, and the detach and recycle hooks behave the same way.
        _onViewAttachedToWindow?.invoke(holder as ViewHolder<B>)
    }

    /**
     * 注册 ViewHolder 附加到窗口时的回调。
     *
     */
    open fun onViewAttachedToWindow(action: (holder: ViewHolder<B>) -> Unit) {
        _onViewAttachedToWindow = action
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        _onViewDetachedFromWindow?.invoke(holder as ViewHolder<B>)
    }

    /**
     * 注册 ViewHolder 从窗口分离时的回调。
     *
     */
    open fun onViewDetachedFromWindow(action: (holder: ViewHolder<B>) -> Unit) {
        _onViewDetachedFromWindow = action
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        _onViewRecycled?.invoke(holder as ViewHolder<B>)
    }

    /**
     * 注册 ViewHolder 被回收时的回调。
     *
     */
    open fun onViewRecycled(action: (holder: ViewHolder<B>) -> Unit) {
        _onViewRecycled = action
    }

    /**
     * ViewHolder，对 ViewBinding 进行持有和管理。
     *
     */
    class ViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
