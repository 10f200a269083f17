/*
 * Builds and fills the cells that each show one latest video in a multi-type list adapter.
 * onCreate inflates the item layout for each holder, and onBind then loads the poster, picks the
 * title by language and makes the cell open that video's detail page.
 */
package com.pribedor.tv.adapter.multi_item.tiyatir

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
import com.pribedor.tv.adapter.bean.TiyatirPageAdapterBean
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding

class MultiItemTiyatirPageLatestVideos :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TiyatirPageAdapterBean, MultiItemTiyatirPageLatestVideos.VH> {

    class VH(var binding: ItemVideoLatestVideosBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(
            ItemVideoLatestVideosBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun onBind(holder: VH, position: Int, item: TiyatirPageAdapterBean?) {
        // A null item returns early, so a recycled holder keeps the poster and title it showed
        // before.
        item ?: return
        holder.binding.imageView.load(item.video.posterUrl)
        // When isUg() is true the title is name, otherwise cnName.
        holder.binding.title.text = if (isUg()) item.video.name else item.video.cnName
        holder.binding.title.setTextColor(Color.WHITE)
        // The click handler captures this bound item, so the started detail page receives its
        // video id under the "id" extra.
        holder.itemView.tvClick {
            holder.itemView.context.startActivity(
                Intent(holder.itemView.context, VideoDetailPage::class.java).apply {
                    putExtra("id", item.video.id)
                }
            )
        }
    }

}
