/*
 * Provides the full-width top row of the index list. onCreate inflates the top layout into a VH,
 * and isFullSpanItem makes that row cover every column. When a holder is attached to the window, a
 * task posted to the menus view reapplies the right view's layout params. startTurlarPage opens
 * TurlarPage from an item view's context.
 */
package com.pribedor.tv.adapter.multi_item.index

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.adapter.bean.IndexPageAdapterBean
import com.pribedor.tv.databinding.MultiitemIndexTopBinding

class MultiItemIndexPageTop :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<IndexPageAdapterBean, MultiItemIndexPageTop.VH> {
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onBind(parentHolder: VH, position: Int, item: IndexPageAdapterBean?) {
        item?.run {
            val height = parentHolder.binding.menus.layoutParams.height
            if (this.top_videos.isEmpty()){

            }

        }

    }

    /**
     * The cast assumes RecyclerView hands this listener only holders it created in onCreate.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as VH).binding.menus.post {
            val layoutParams = holder.binding.right.layoutParams
            // Setting layout params on a view makes it request a new layout.
            holder.binding.right.layoutParams = layoutParams
        }
    }

    /**
     * Starts TurlarPage with no extras, using the holder's item view context.
     */
    private fun startTurlarPage(vh: VH) {
        vh.itemView.context.startActivity(Intent(vh.itemView.context, TurlarPage::class.java))
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemIndexTopBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    class VH(var binding: MultiitemIndexTopBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
