/*
 * Supplies the header row of the latest-videos section in a multi-type list adapter. onCreate
 * inflates the title bar, isFullSpanItem widens it to the full row, and onBind writes a fixed
 * title, so every header shows the same text.
 */
package com.pribedor.tv.adapter.multi_item.tiyatir

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.adapter.bean.TiyatirPageAdapterBean
import com.pribedor.tv.databinding.HeaderLatestVideosTitleBarBinding

class MultiItemTiyatirPageLatestVideosTitleImage :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TiyatirPageAdapterBean, MultiItemTiyatirPageLatestVideosTitleImage.VH> {

    class VH(var binding: HeaderLatestVideosTitleBarBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MultiItemTiyatirPageLatestVideosTitleImage.VH {
        return MultiItemTiyatirPageLatestVideosTitleImage.VH(
            HeaderLatestVideosTitleBarBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    /**
     * Returns true for every item type, so in a column layout the header takes a whole row instead
     * of one cell.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onBind(
        holder: VH,
        position: Int,
        item: TiyatirPageAdapterBean?
    ) {
        // The text comes only from this literal, so a null item or any position gives the same
        // title.
        holder.binding.title.text = "\u062a\u06d0\u062e\u0649\u0645\u06c7 \u0643\u06c6\u067e \u062a\u0649\u064a\u0627\u062a\u0649\u0631\u0644\u0627\u06d0"
    }
}
