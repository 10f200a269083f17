/*
 * Wraps the BRVAH Adapter4 BaseQuickAdapter so that list rows are built from ViewBindings. It
 * offers one built-in item type, inflated by the constructor's inflate function, and more types
 * can be registered per viewType. Every adapter callback goes through findDelegate: the view type
 * picks an ItemTypeDelegate, which creates the ViewHolder, binds items, and passes attach, detach
 * and recycle events to the lambdas stored by the hook setters. Each holder records its viewType
 * in adapterViewType, so later lifecycle callbacks reach the delegate that created it. Hooks are
 * read when RecyclerView calls back, so they must be set, usually in the subclass init, before the
 * first items are bound.
 */
package com.pribedor.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * BRVAH Adapter4 的 ViewBinding Pro 变体。
 *
 * 目标：
 * 1) 同页面支持多 viewType
 * 2) 仍然不写重复的 createBinding
 * 3) 提供 attach/detach/recycle 钩子
 * 4) 对外尽量屏蔽 BRVAH Adapter4 的实现细节
 *
 * 简单用法（所有数据都是同一种 item）：
 *
 * ```kotlin
 * class DemoAdapter : AppBaseViewBindingAdapterPro<DemoItem, AdapterDemoCommonBinding>(
 *     inflate = AdapterDemoCommonBinding::inflate
 * ) {
 *     init {
 *         bind { binding, item, _ ->
 *             binding.tvTitle.text = item.title
 *         }
 *
 *         onAttach { binding, _ ->
 *             // 注册观察者 / Handler / 广播等
 *         }
 *
 *         onDetach { binding, _ ->
 *             // 解绑观察者 / 取消任务
 *         }
 *
 *         onRecycle { binding, _ ->
 *             // 取消动画 / 清空临时缓存
 *         }
 *     }
 * }
 * ```
 */
open class AppBaseViewBindingAdapterPro<T : Any, B : ViewBinding>(
    data: List<T> = emptyList(),
    private val inflate: ((LayoutInflater, ViewGroup, Boolean) -> B)? = null
) : BaseQuickAdapter<T, AppBaseViewBindingAdapterPro.ViewHolder<out ViewBinding>>(ArrayList(data)) {

    /** 通过 addItemType 注册的 viewType 委托。 */
    private val itemTypeDelegates = linkedMapOf<Int, ItemTypeDelegate<T>>()

    /** 不走 addItemType 时，提供可直接用的默认 item type。 */
    private val defaultDelegate = object : ItemTypeDelegate<T> {

        // Serves the default slot, type 0, unless addItemType has claimed it. It fails with
        // IllegalStateException when the constructor got no inflate function.
        override fun create(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<ViewBinding> {
            val actualInflate = inflate
                ?: error(
                    "No default inflater found. Pass inflate to the constructor or register the viewType with addItemType()."
                )
            // Inflates with attachToParent false because RecyclerView attaches the item view
            // itself. The viewType is stored so that lifecycle callbacks find this delegate again.
            return ViewHolder(
                actualInflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                viewType
            )
        }

        override fun bind(holder: ViewHolder<out ViewBinding>, item: T, position: Int) {
            // The cast checks only the ViewHolder class, since the binding type is erased at
            // runtime. It holds because only this delegate creates holders of its viewType.
            val typedHolder = holder.asTypedHolder<B>() ?: return
            // Both bind hooks may be set. The binding-level hook runs first, then the holder-level
            // one, and unset hooks are skipped.
            bindAction?.invoke(typedHolder.binding, item, position)
            bindHolderAction?.invoke(typedHolder, item, position)
        }

        override fun onAttach(holder: ViewHolder<out ViewBinding>) {
            val typedHolder = holder.asTypedHolder<B>() ?: return
            attachAction?.invoke(typedHolder.binding, typedHolder)
        }

        override fun onDetach(holder: ViewHolder<out ViewBinding>) {
            val typedHolder = holder.asTypedHolder<B>() ?: return
            detachAction?.invoke(typedHolder.binding, typedHolder)
        }

        override fun onRecycle(holder: ViewHolder<out ViewBinding>) {
            val typedHolder = holder.asTypedHolder<B>() ?: return
            recycleAction?.invoke(typedHolder.binding, typedHolder)
        }
    }

    /**
     * 默认 item type 的绑定。
     */
    open fun bind(action: (binding: B, item: T, position: Int) -> Unit) {
        // Only one action is kept per hook, so a later call replaces the earlier one. These
        // setters affect only the default type, not types added through addItemType.
        bindAction = action
    }

    open fun bindHolder(action: (holder: ViewHolder<out B>, item: T, position: Int) -> Unit) {
        bindHolderAction = action
    }

    open fun onAttach(action: (binding: B, holder: ViewHolder<out B>) -> Unit) {
        attachAction = action
    }

    open fun onDetach(action: (binding: B, holder: ViewHolder<out B>) -> Unit) {
        detachAction = action
    }

    open fun onRecycle(action: (binding: B, holder: ViewHolder<out B>) -> Unit) {
        recycleAction = action
    }

    /**
     * When set, this action decides the viewType for every position instead of the base adapter.
     * Every value it returns must be 0 or registered through addItemType, or findDelegate throws.
     */
    open fun onItemViewType(action: (position: Int, items: List<T>) -> Int) {
        itemViewTypeAction = action
    }

    /**
     * 注册额外的 viewType。
     *
     * 调用方只需要提供：
     * - viewType
     * - binding inflate 方法
     * - item 的绑定逻辑
     */
    open fun <VB : ViewBinding> addItemType(
        viewType: Int,
        inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        action: ItemTypeBuilder<T, VB>.() -> Unit = {}
    ) {
        // Runs the configuration block on a fresh builder, then turns it into a delegate.
        // Registering the same viewType again replaces the previous delegate, and registering 0
        // takes over the default type.
        val builder = ItemTypeBuilder<T, VB>(inflate).apply(action)
        itemTypeDelegates[viewType] = builder.toDelegate()
    }

    /**
     * Stored hooks for the default type stay null until the matching setter runs. The default
     * delegate reads them at each callback, not when it is created.
     */
    private var bindAction: ((B, T, Int) -> Unit)? = null
    private var bindHolderAction: ((ViewHolder<out B>, T, Int) -> Unit)? = null
    private var attachAction: ((B, ViewHolder<out B>) -> Unit)? = null
    private var detachAction: ((B, ViewHolder<out B>) -> Unit)? = null
    private var recycleAction: ((B, ViewHolder<out B>) -> Unit)? = null
    private var itemViewTypeAction: ((Int, List<T>) -> Int)? = null

    /** 当前可遍历的数据快照，便于业务代码统一迭代。 */
    val currentItems: List<T>
        get() = items.toList()

    /** 安全读取列表，避免越界。 */
    fun itemOrNull(position: Int): T? = items.getOrNull(position)

    /** 替换全部数据。 */
    open fun replaceItems(newItems: List<T>) {
        // Replaces the whole list through the base adapter's submitList instead of changing it in
        // place.
        submitList(newItems)
    }

    /** 追加数据。 */
    open fun appendItems(newItems: Collection<T>) {
        // An empty collection returns early, so no insert reaches the base adapter. toList hands
        // over a copy that is detached from the caller's collection.
        if (newItems.isEmpty()) return
        addAll(newItems.toList())
    }

    /** 清空数据。 */
    open fun clearItems() {
        // Submits a new empty list instead of clearing the current one in place.
        submitList(emptyList())
    }

    override fun getItemViewType(position: Int, list: List<T>): Int {
        val action = itemViewTypeAction
        return if (action != null) {
            action(position, list)
        } else {
            super.getItemViewType(position, list)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<ViewBinding> {
        // Throws for a viewType that is neither registered nor 0, so a missing registration fails
        // when the first row of that type is created.
        return findDelegate(viewType).create(context, parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder<out ViewBinding>, position: Int, item: T?) {
        // A null item leaves the holder untouched, and its stored viewType keeps its earlier
        // value.
        item ?: return
        // Recomputes the type against the current list, so attach, detach and recycle later use
        // the delegate matching what was bound.
        holder.adapterViewType = getItemViewType(position, items)
        findDelegate(holder.adapterViewType).bind(holder, item, position)
    }

    private fun holderOrNull(holder: RecyclerView.ViewHolder): ViewHolder<ViewBinding>? {
        // Holders of any other ViewHolder class yield null, so their lifecycle events reach only
        // the base adapter.
        return holder as? ViewHolder<ViewBinding>
    }

    private fun <VB : ViewBinding> ViewHolder<out ViewBinding>.asTypedHolder(): ViewHolder<VB>? {
        return this as? ViewHolder<VB>
    }

    /**
     * A type registered with addItemType wins first, then 0 falls back to the built-in default,
     * and any other type is an error. Example: with only addItemType(2, ...) registered, types 0
     * and 2 resolve and type 1 throws IllegalStateException.
     */
    private fun findDelegate(viewType: Int): ItemTypeDelegate<T> {
        val custom = itemTypeDelegates[viewType]
        if (custom != null) return custom

        if (viewType == DEFAULT_VIEW_TYPE) {
            return defaultDelegate
        }

        error("ViewType $viewType is not registered. Use addItemType($viewType, ...).")
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base adapter's handling runs first. Then the holder's stored viewType selects the
        // delegate whose onAttach hook runs.
        super.onViewAttachedToWindow(holder)
        val actualHolder = holderOrNull(holder) ?: return
        findDelegate(actualHolder.adapterViewType).onAttach(actualHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Same routing as attach, so the detach hook sees the holder of the delegate that bound
        // it.
        super.onViewDetachedFromWindow(holder)
        val actualHolder = holderOrNull(holder) ?: return
        findDelegate(actualHolder.adapterViewType).onDetach(actualHolder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Runs after the base adapter's own work. The holder can next be bound to another item of
        // the same viewType, so the recycle hook is where per-item state set in bind can be
        // dropped.
        super.onViewRecycled(holder)
        val actualHolder = holderOrNull(holder) ?: return
        findDelegate(actualHolder.adapterViewType).onRecycle(actualHolder)
    }

    /**
     * Contract per viewType: create builds a holder tagged with that type, bind fills it, and the
     * lifecycle hooks do nothing unless overridden.
     */
    interface ItemTypeDelegate<T> {
        fun create(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<ViewBinding>
        fun bind(holder: ViewHolder<out ViewBinding>, item: T, position: Int)
        fun onAttach(holder: ViewHolder<out ViewBinding>) {}
        fun onDetach(holder: ViewHolder<out ViewBinding>) {}
        fun onRecycle(holder: ViewHolder<out ViewBinding>) {}
    }

    /**
     * Receiver of the addItemType block. It keeps one action per hook, with the last call for each
     * hook winning, until toDelegate wraps them.
     */
    class ItemTypeBuilder<T : Any, B : ViewBinding>(
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B
    ) {
        private var bindAction: ((B, T, Int) -> Unit)? = null
        private var bindHolderAction: ((ViewHolder<out B>, T, Int) -> Unit)? = null
        private var attachAction: ((B, ViewHolder<out B>) -> Unit)? = null
        private var detachAction: ((B, ViewHolder<out B>) -> Unit)? = null
        private var recycleAction: ((B, ViewHolder<out B>) -> Unit)? = null

        fun bind(action: (binding: B, item: T, position: Int) -> Unit) {
            bindAction = action
        }

        fun bindHolder(action: (holder: ViewHolder<out B>, item: T, position: Int) -> Unit) {
            bindHolderAction = action
        }

        fun onAttach(action: (binding: B, holder: ViewHolder<out B>) -> Unit) {
            attachAction = action
        }

        fun onDetach(action: (binding: B, holder: ViewHolder<out B>) -> Unit) {
            detachAction = action
        }

        fun onRecycle(action: (binding: B, holder: ViewHolder<out B>) -> Unit) {
            recycleAction = action
        }

        /**
         * Unchecked generic cast that confirms only the ViewHolder class. It relies on this
         * delegate having created the holder with its own inflate function.
         */
        private fun typedHolder(holder: ViewHolder<out ViewBinding>): ViewHolder<B>? = holder as? ViewHolder<B>

        /**
         * The delegate reads the builder's fields at each callback. The builder is local to
         * addItemType, so the hooks are fixed once registration returns.
         */
        internal fun toDelegate(): ItemTypeDelegate<T> = object : ItemTypeDelegate<T> {

            override fun create(context: Context, parent: ViewGroup, viewType: Int): ViewHolder<ViewBinding> {
                return ViewHolder(
                    inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    ),
                    viewType
                )
            }

            override fun bind(holder: ViewHolder<out ViewBinding>, item: T, position: Int) {
                val typedHolder = typedHolder(holder) ?: return
                bindAction?.invoke(typedHolder.binding, item, position)
                bindHolderAction?.invoke(typedHolder, item, position)
            }

            override fun onAttach(holder: ViewHolder<out ViewBinding>) {
                val typedHolder = typedHolder(holder) ?: return
                attachAction?.invoke(typedHolder.binding, typedHolder)
            }

            override fun onDetach(holder: ViewHolder<out ViewBinding>) {
                val typedHolder = typedHolder(holder) ?: return
                detachAction?.invoke(typedHolder.binding, typedHolder)
            }

            override fun onRecycle(holder: ViewHolder<out ViewBinding>) {
                val typedHolder = typedHolder(holder) ?: return
                recycleAction?.invoke(typedHolder.binding, typedHolder)
            }
        }
    }

    /**
     * Holds the binding and the viewType last assigned by create or by onBindViewHolder. The item
     * view is binding.root.
     */
    class ViewHolder<B : ViewBinding>(
        val binding: B,
        internal var adapterViewType: Int = DEFAULT_VIEW_TYPE
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Type 0 is the built-in default type. findDelegate uses it, and so do new holders built
     * without an explicit viewType.
     */
    private companion object {
        @Deprecated("No longer used by Adapter4 internals. Kept for source compatibility.")
        const val DEFAULT_VIEW_TYPE: Int = 0
    }
}
