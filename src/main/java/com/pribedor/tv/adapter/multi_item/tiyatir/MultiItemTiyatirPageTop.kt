/*
 * Provides the top block of the tiyatir page for a multi-type list adapter. onCreate inflates its
 * layout and isFullSpanItem keeps it full width, while onBind writes nothing, so the block shows
 * the layout as inflated whatever item it gets.
 */
package com.pribedor.tv.adapter.multi_item.tiyatir

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.adapter.bean.TiyatirPageAdapterBean
import com.pribedor.tv.databinding.MultiitemTiyatirPageTopBinding

class MultiItemTiyatirPageTop :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TiyatirPageAdapterBean, MultiItemTiyatirPageTop.VH> {

    class VH(var binding: MultiitemTiyatirPageTopBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(
            MultiitemTiyatirPageTopBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onBind(
        holder: VH,
        position: Int,
        item: TiyatirPageAdapterBean?
    ) {

    }

    /**
     * Besides the base call this only casts the holder to VH, so a holder of any other class would
     * throw ClassCastException here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder as VH
    }
}
