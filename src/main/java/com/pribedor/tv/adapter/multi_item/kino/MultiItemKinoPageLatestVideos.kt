/*
 * Binds one latest-video cell of the kino page's multi-type list. onCreate inflates the cell
 * layout into a VH, and onBind fills the poster, title and click action from the item's video,
 * passing the video's id to VideoDetailPage when the cell is clicked.
 */
package com.pribedor.tv.adapter.multi_item.kino

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.adapter.bean.KinoPageAdapterBean
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding

class MultiItemKinoPageLatestVideos :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<KinoPageAdapterBean, MultiItemKinoPageLatestVideos.VH> {

    class VH(var binding: ItemVideoLatestVideosBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBind(holder: VH, position: Int, item: KinoPageAdapterBean?) {
        /**
         * A null item returns early, so a recycled cell keeps whatever the previous bind showed.
         */
        item ?: return

        holder.binding.apply {
            imageView.load(item.video.posterUrl)
            // When isUg() is true the name field is used, otherwise cnName.
            title.text = if (isUg()) item.video.name else item.video.cnName
            title.setTextColor(Color.WHITE)

            holder.itemView.tvClick {
                holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, VideoDetailPage::class.java).apply {
                        // The id comes from the item captured at bind time, so each rebind
                        // registers a listener for the video now shown.
                        putExtra("id", item.video.id)
                    }
                )
            }
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemVideoLatestVideosBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }
}
