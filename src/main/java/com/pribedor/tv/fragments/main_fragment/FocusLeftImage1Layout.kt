/*
 * Callable object that moves focus to the bound header row's left image layout, so it can be
 * passed wherever a no-argument callback is expected.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding
import com.pribedor.tv.presenter.AppRowPresenterAdapter

class FocusLeftImage1Layout (private val holder: AppRowPresenterAdapter.VH<HeaderProgrammaPageTopBinding>) : ()  -> Unit {
    override fun invoke() {
        holder.binding.leftImage1Layout.requestFocus()
    }
}
