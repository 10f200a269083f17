/*
 * Base Presenter that inflates each holder's view through the subclass's initBinding, while bind
 * and unbind do nothing.
 */
package com.pribedor.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import androidx.viewbinding.ViewBinding

/**
 * Presenter基类
 */
abstract class BasePresenter<V : ViewBinding, T> : Presenter() {
    /**
     * Reassigned on each holder creation, so it holds the newest holder's binding, not necessarily
     * the one being bound.
     */
    lateinit var binding: V

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = initBinding(inflater, parent)

        return ViewHolder(binding.root)
    }

    abstract fun initBinding(inflater: LayoutInflater, parent: ViewGroup): V

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {}

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
