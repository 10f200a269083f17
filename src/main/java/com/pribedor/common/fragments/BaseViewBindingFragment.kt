/*
 * Inflates the ViewBinding once through the subclass's initBinding and returns the same root view
 * on later onCreateView calls while createdView is still set. onDestroyView clears both the cached
 * view and the binding, so binding throws and bindingOrNull returns null until the next
 * onCreateView.
 */
package com.pribedor.common.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<V : ViewBinding> : Fragment() {

    var firstDataIsLoaded = false
    var createdView: View? = null

    private var _binding: V? = null

    val binding: V
        get() = _binding
            ?: throw IllegalStateException("Should be called initBinding()")
    val bindingOrNull: V? get() = _binding

    abstract fun initBinding(inflater: LayoutInflater): V

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (createdView == null) {
            _binding = initBinding(inflater)
            createdView = binding.root
        }
        return createdView
    }


    override fun onDestroyView() {
        super.onDestroyView()
        createdView = null
        _binding = null
    }
}
