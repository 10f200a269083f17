/*
 * Builds the full-width top banner of a kino page. onCreate inflates the banner layout, onBind
 * shows the poster of the first entry in top_videos, and an attach hook sets the right view's
 * layout params again each time the row reaches the window.
 */
package com.pribedor.tv.adapter.multi_item.kino

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.common.extensions.load
import com.pribedor.tv.adapter.bean.KinoPageAdapterBean
import com.pribedor.tv.databinding.MultiitemKinoPageTopBinding

class MultiItemKinoPageTop :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<KinoPageAdapterBean, MultiItemKinoPageTop.VH> {

    class VH(var binding: MultiitemKinoPageTopBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        /**
         * The cast assumes the holder came from this listener's onCreate; any other holder type
         * throws ClassCastException.
         */
        holder as VH
        val layoutParams = holder.binding.right.layoutParams
        holder.binding.right.layoutParams = layoutParams
    }

    override fun onBind(parentHolder: VH, position: Int, item: KinoPageAdapterBean?) {
        item ?: return
        // With an empty top_videos list no image is loaded, so a recycled holder keeps its earlier
        // poster.
        if (item.top_videos.isNotEmpty()) {
            parentHolder.binding.apply {
                topImage.load(item.top_videos[0].posterUrl)
            }
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemKinoPageTopBinding.inflate(
                LayoutInflater.from(context),
                parent, false
            )
        )
    }

    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
