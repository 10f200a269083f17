/*
 * Supplies a static header row for the latest-videos section. onCreate inflates the title-image
 * layout, and onBind leaves it untouched, so no field of the item changes this row.
 */
package com.pribedor.tv.adapter.multi_item.kino

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.adapter.bean.KinoPageAdapterBean
import com.pribedor.tv.databinding.MultiitemIndexPageLatestVideosTitleImageBinding

class MultiItemKinoPageLatestVideosTitleImage :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<KinoPageAdapterBean, MultiItemKinoPageLatestVideosTitleImage.VH> {

    class VH(var binding: MultiitemIndexPageLatestVideosTitleImageBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onBind(holder: VH, position: Int, item: KinoPageAdapterBean?) {
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemIndexPageLatestVideosTitleImageBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    /**
     * Returning true for every view type makes this header stretch across all spans of a grid
     * layout instead of filling one cell.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
