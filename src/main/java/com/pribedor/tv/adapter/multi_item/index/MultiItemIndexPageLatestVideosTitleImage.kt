/*
 * Supplies the title row for the latest-videos section of a multi-item list. onCreate inflates the
 * title layout into a VH, and the row spans the full width. onBind leaves the inflated layout as
 * it is.
 */
package com.pribedor.tv.adapter.multi_item.index

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.adapter.bean.IndexPageAdapterBean
import com.pribedor.tv.databinding.MultiitemLatestVideosTitleBinding

class MultiItemIndexPageLatestVideosTitleImage :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<IndexPageAdapterBean, MultiItemIndexPageLatestVideosTitleImage.VH> {
    /**
     * Returns true for every item type, so in a grid this row takes all columns.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    /**
     * The item is never read, so each bind shows the same inflated content.
     */
    override fun onBind(holder: VH, position: Int, item: IndexPageAdapterBean?) {


    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemLatestVideosTitleBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    class VH(var binding: MultiitemLatestVideosTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
