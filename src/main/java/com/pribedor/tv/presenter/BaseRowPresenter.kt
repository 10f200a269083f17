/*
 * RowPresenter counterpart of BasePresenter: createRowViewHolder inflates through initBinding and
 * wraps binding.root in a plain row holder.
 */
package com.pribedor.tv.presenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.RowPresenter
import androidx.viewbinding.ViewBinding

/**
 * 行Presenter基类
 */
abstract class BaseRowPresenter<V : ViewBinding, T> : RowPresenter() {
    /**
     * Holds only the most recently created row's binding.
     */
    lateinit var binding: V
    override fun createRowViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = initBinding(inflater, parent)
        return ViewHolder(binding.root)
    }

    abstract fun initBinding(inflater: LayoutInflater, parent: ViewGroup): V
}
