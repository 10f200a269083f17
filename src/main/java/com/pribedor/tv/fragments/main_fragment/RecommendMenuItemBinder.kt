/*
 * Binds one entry of the recommendations side menu and handles choosing it. Each bind sets the
 * entry's bottom spacing, its selected state and its title for the current language. A click moves
 * the single selected flag within the shared sections list, then refreshes the old and new rows
 * through the adapter. It then reports the item through onSelected and scrolls the recommendations
 * holder back to the top. The sections list and the adapter must hold the same entries in the same
 * order, because positions found in sections are passed to notifyItemChanged.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.extensions.isUg
import com.pribedor.tv.beans.TheMonthHotVideosBean
import com.pribedor.tv.databinding.ItemHomepagePribedorRecommendsMenuBinding
import com.pribedor.tv.databinding.LayoutHomepagePribedorRecommendsBinding
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter
import kotlinx.coroutines.launch

internal class RecommendMenuItemBinder(
    private val mainFragment: MainFragment,
    private val sections: ArrayList<TheMonthHotVideosBean.Items>,
    private val adapter: AppBaseViewBindingAdapter<TheMonthHotVideosBean.Items, ItemHomepagePribedorRecommendsMenuBinding>,
    private val onSelected: (TheMonthHotVideosBean.Items) -> Unit,
    private val holder: AppRowPresenterAdapter.VH<LayoutHomepagePribedorRecommendsBinding>,
) : (AppBaseViewBindingAdapter.ViewHolder<ItemHomepagePribedorRecommendsMenuBinding>, Int, TheMonthHotVideosBean.Items?) -> Unit {

    override fun invoke(itemHolder: AppBaseViewBindingAdapter.ViewHolder<ItemHomepagePribedorRecommendsMenuBinding>, index: Int, items: TheMonthHotVideosBean.Items?) {
        // A null item returns at once, so the holder keeps whatever spacing, text and click
        // listener it had before.
        val item = items ?: return
        itemHolder.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // Only the gaps between entries get spacing. With 4 sections, lastIndex is 3, so
            // indices 0 to 2 get a 14dp bottom margin and index 3 gets 0.
            bottomMargin = if (index < sections.lastIndex) {
                SizeUtils.dp2px(14f)
            } else {
                0
            }
        }
        itemHolder.binding.title.isSelected = item.selected
        // isUg() picks item.title; otherwise the Chinese title_cn is shown.
        itemHolder.binding.title.text = if (isUg()) item.title else item.title_cn
        itemHolder.binding.root.setOnTVClickListener {
            // Move the selection to the clicked item and refresh the old and new rows
            val isSelected = sections.indexOfFirst { it.selected }
            for (section in sections) {
                section.selected = false
            }
            item.selected = true
            adapter.notifyItemChanged(index)
            if (isSelected != -1) {
                adapter.notifyItemChanged(isSelected)
            }
            onSelected.invoke(item)
            // Launching in the view lifecycle scope ties the delayed scroll to the fragment's
            // view, so the coroutine is cancelled if that view is destroyed first.
            mainFragment.viewLifecycleOwner.lifecycleScope.launch {
                scrollToTopAfterDelay(holder)
            }
        }
        // Each menu entry's root is passed to bindSelectedMenuFocusOnRight, the same call the
        // latest-videos more slot makes.
        mainFragment.bindSelectedMenuFocusOnRight(arrayOf(itemHolder.binding.root))
    }
}
