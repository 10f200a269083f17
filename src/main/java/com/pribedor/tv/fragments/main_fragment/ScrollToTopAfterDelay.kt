/*
 * Waits 300 ms, then jumps the recommends row's list back to its first item.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.tv.databinding.LayoutHomepagePribedorRecommendsBinding
import com.pribedor.tv.presenter.AppRowPresenterAdapter

import kotlinx.coroutines.delay

internal suspend fun scrollToTopAfterDelay(holder: AppRowPresenterAdapter.VH<LayoutHomepagePribedorRecommendsBinding>) {
    // Must run inside a coroutine; cancelling it during the delay skips the scroll.
    delay(300)
    holder.binding.recyclerView.scrollToPosition(0)
}
