/*
 * Supplies an activity's content from a view binding: reading contentView calls initBinding,
 * stores the result for binding and returns its root view.
 */
package com.pribedor.kino.base

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<V : ViewBinding> : BaseActivity() {
    private var _viewBinding: V? = null

    abstract fun initBinding(): V

    /**
     * Throws until contentView has been read once; each later read of contentView inflates and
     * stores a new binding.
     */
    val binding: V get() = _viewBinding ?: throw IllegalStateException("Should be called initBinding()")

    final override val contentView: View
        get() {
            initBinding().apply {
                _viewBinding = this
                return root
            }
        }
}
