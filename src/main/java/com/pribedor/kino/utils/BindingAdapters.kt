/*
 * Lets a layout attach an adapter to a RecyclerView through data binding: the setAdapter and
 * itemLayoutId attributes build a BaseQuickAdapter whose rows inflate the given layout and pass
 * each holder to the supplied callback.
 */
package com.pribedor.kino.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder

class BindingAdapters {
    companion object {
        @JvmStatic
        @BindingAdapter(
            value = ["setAdapter", "itemLayoutId"],
            requireAll = false
        )
        fun <T : Any, V : ViewDataBinding> setAdapter(
            view: RecyclerView,
            itemBinding: (DataBindingHolder<V>) -> Unit,
            itemLayoutId: Int
        ) {
            // The adapter starts on this empty list, so rows appear only once items are given to
            // the adapter later.
            val list = ArrayList<T>()
            view.adapter =
                object : BaseQuickAdapter<T, DataBindingHolder<V>>(list) {
                    override fun onCreateViewHolder(
                        context: Context,
                        parent: ViewGroup, viewType: Int
                    ) = DataBindingHolder<V>(itemLayoutId, parent)
                    override fun onBindViewHolder(
                        holder: DataBindingHolder<V>,
                        position: Int,
                        item: T?
                    ) {
                        // The callback runs only when the holder has a binding, and
                        // executePendingBindings applies its changes at once so the row shows new
                        // values before it is drawn.
                        holder.binding?.apply {
                            itemBinding.invoke(holder)
                            executePendingBindings()
                        }
                    }
                }

        }
    }
    fun hello(view: View) {

    }
}
