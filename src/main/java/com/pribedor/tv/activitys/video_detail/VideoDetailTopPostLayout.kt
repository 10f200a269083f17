/*
 * Posts a task to the header root view's message queue, so it runs after the pending layout work
 * and then reads the root's layout params.
 */
package com.pribedor.tv.activitys.video_detail

import com.pribedor.common.adapter.AppBaseSingleItemAdapter
import com.pribedor.tv.databinding.HeaderVideoDetailPageTopBinding

object VideoDetailTopPostLayout :
    (AppBaseSingleItemAdapter.ViewHolder<HeaderVideoDetailPageTopBinding>) -> Unit {
    override fun invoke(holder: AppBaseSingleItemAdapter.ViewHolder<HeaderVideoDetailPageTopBinding>) {
        holder.binding.root.post {
            holder.binding.root.layoutParams
        }
    }
}
