/*
 * Renders a home-page row of latest videos inside a layout sized from the screen. initBinding
 * supplies the row layout's binding and createRowViewHolder resizes its root. Each bind builds a
 * fresh item adapter and wraps it in an ItemBridgeAdapter with zoom on focus. It then attaches
 * that adapter to the row's recycler view and fills it with items.
 */
package com.pribedor.tv.presenter.index_page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlight
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.RowPresenter
import com.blankj.utilcode.util.ScreenUtils
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding
import com.pribedor.tv.databinding.MultiitemHomeLatestVideosBinding
import com.pribedor.tv.presenter.BaseRowPresenter
import com.pribedor.tv.presenter.createPresenterAdapter

class PresenterIndexPageLatestVideos : BaseRowPresenter<MultiitemHomeLatestVideosBinding, String>() {


    override fun initBinding(inflater: LayoutInflater, parent: ViewGroup): MultiitemHomeLatestVideosBinding {
        return MultiitemHomeLatestVideosBinding.inflate(inflater, parent, false)
    }


    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        val holder = super.createRowViewHolder(parent)
        // Reassigning the mutated params object makes the view lay out again at the new size; on a
        // 1920x1080 screen the row becomes 1520 by 1080.
        binding.root.layoutParams = binding.root.layoutParams.also {
            it.width = ScreenUtils.getScreenWidth() - 400
            it.height = ScreenUtils.getScreenHeight()
        }
        return holder
    }


    override fun onBindRowViewHolder(vh: ViewHolder, item: Any) {
        super.onBindRowViewHolder(vh, item)



        // A new adapter is made on every bind, so rebinding replaces the earlier list's items
        // rather than adding to them.
        val adapter = createPresenterAdapter<ItemVideoLatestVideosBinding, Any> {

            onCreate { inflater, parent ->
                ItemVideoLatestVideosBinding.inflate(inflater, parent, false)
            }

            onBindViewHolder{ holder, data ->

            }

        }.let { ArrayObjectAdapter(it) }


        ItemBridgeAdapter(adapter).apply {
            // Focused items zoom by the small factor; false turns off dimming of unfocused items.
            FocusHighlightHelper.setupBrowseItemFocusHighlight(this, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        }.let {
            binding.recyclerView.adapter = it
        }


        // The range is inclusive, so 101 items are added; the adapter is already attached, so the
        // list updates as they arrive.
        for (i in 0..100) adapter.add("1")


    }
}
