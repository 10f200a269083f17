/*
 * Renders the top block of the index page without a row header, sized from the screen. initBinding
 * supplies the block's layout binding and createRowViewHolder resizes its root. Each bind builds a
 * new item adapter over an item layout, sets up small zoom on focus through an ItemBridgeAdapter
 * and adds items to the adapter.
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
import com.pribedor.tv.databinding.ItemVideoIndexPageTopBinding
import com.pribedor.tv.databinding.MultiitemIndexTopBinding
import com.pribedor.tv.presenter.BaseRowPresenter
import com.pribedor.tv.presenter.createPresenterAdapter

class PresenterIndexPageTop : BaseRowPresenter<MultiitemIndexTopBinding, String>() {


    override fun initBinding(inflater: LayoutInflater, parent: ViewGroup): MultiitemIndexTopBinding {
        return MultiitemIndexTopBinding.inflate(inflater, parent, false)
    }


    override fun createRowViewHolder(parent: ViewGroup): RowPresenter.ViewHolder {
        val holder = super.createRowViewHolder(parent)
        // Reassigning the mutated params applies the size; on a 1920x1080 screen the block becomes
        // 1420 wide and 780 tall.
        binding.root.layoutParams = binding.root.layoutParams.also {
            it.width = ScreenUtils.getScreenWidth() - 500
            it.height = ScreenUtils.getScreenHeight() - 300
        }
        headerPresenter = null // removes the row header
        return holder
    }


    override fun onBindRowViewHolder(vh: ViewHolder, item: Any) {
        super.onBindRowViewHolder(vh, item)



        // Each bind creates a fresh adapter, so items from an earlier bind are not carried over.
        val adapter = createPresenterAdapter<ItemVideoIndexPageTopBinding, Any> {

            onCreate { inflater, parent ->
                ItemVideoIndexPageTopBinding.inflate(inflater, parent, false)
            }

            onBindViewHolder{ holder, data ->



            }

        }.let { ArrayObjectAdapter(it) }


        ItemBridgeAdapter(adapter).apply {
            // ZOOM_FACTOR_SMALL enlarges a focused item slightly; false leaves unfocused items
            // undimmed.
            FocusHighlightHelper.setupBrowseItemFocusHighlight(this, FocusHighlight.ZOOM_FACTOR_SMALL, false);
        }


        // The range is inclusive, so 16 items are added.
        for (i in 0..15) adapter.add("1")


    }
}
