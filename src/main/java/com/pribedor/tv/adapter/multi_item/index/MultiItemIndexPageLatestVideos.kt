/*
 * Binds index-page items that each hold a video to poster cards for a multi-item list, one card
 * per item. onCreate inflates the card layout into a VH, and onBind then fills it from the item's
 * video. The card shows the poster, a title chosen by isUg and white title text. A tvClick opens
 * VideoDetailPage with the video id under the "id" extra.
 */
package com.pribedor.tv.adapter.multi_item.index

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
import com.pribedor.tv.adapter.bean.IndexPageAdapterBean
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding

class MultiItemIndexPageLatestVideos :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<IndexPageAdapterBean, MultiItemIndexPageLatestVideos.VH> {
    override fun onBind(holder: VH, position: Int, item: IndexPageAdapterBean?) {
        item?.run {
            holder.binding.imageView.load(this.video.preview_poster_url)
            // isUg picks the video's name when true and cnName otherwise.
            holder.binding.title.text=if(isUg()) this.video.name else this.video.cnName
            holder.binding.title.setTextColor(Color.WHITE)
            holder.itemView.tvClick {
                holder.itemView.context.startActivity(Intent(holder.itemView.context,VideoDetailPage::class.java).apply {
                    // Inside apply, this is the Intent, so this@run reaches the bound item to read
                    // its video id.
                    putExtra("id",this@run.video.id)
                })
            }
        }
    }


    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(ItemVideoLatestVideosBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    class VH(var binding: ItemVideoLatestVideosBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
