/*
 * Moves focus to the first banner image of the given row holder. initViewPager receives it as one
 * of its focus callbacks.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.tv.databinding.MultiitemTiyatirPageTopBinding
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class KinoFocusImageAction(
    private val holder: AppRowPresenterAdapter.VH<MultiitemTiyatirPageTopBinding>
) : () -> Unit {
    override fun invoke() {
        holder.binding.image1Layout.requestFocus()
    }
}
