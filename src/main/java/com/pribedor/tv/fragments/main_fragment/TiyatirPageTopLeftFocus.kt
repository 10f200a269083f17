/*
 * Each call moves focus to the leftImage1Layout tile of the header holder passed to the
 * constructor; nothing is returned.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class TiyatirPageTopLeftFocus(private val holder: AppRowPresenterAdapter.VH<HeaderProgrammaPageTopBinding>) : () -> Unit {
    override fun invoke() {
        holder.binding.leftImage1Layout.requestFocus()
    }
}
