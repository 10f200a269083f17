/*
 * No-argument action that passes the viewHistory view of the captured top-row holder's binding to
 * focusViewOrSelectedMenu, so the holder must be bound before invoking.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.tv.databinding.MultiitemIndexTopBinding
import com.pribedor.tv.presenter.AppRowPresenterAdapter

class ViewHistoryFocus(private val parentHolder: AppRowPresenterAdapter.VH<MultiitemIndexTopBinding>): () -> Unit {

    override fun invoke() {
        focusViewHistory()
    }

    private fun focusViewHistory() {
        focusViewOrSelectedMenu(parentHolder.binding.viewHistory)
    }
}
