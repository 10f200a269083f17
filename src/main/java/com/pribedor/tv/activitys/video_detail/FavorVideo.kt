/*
 * Toggles a video's favourite state. It shows the page's loading indicator, sends the video id to
 * the favour/unfavour endpoint on the IO dispatcher, and on success flips detail.is_favor and
 * swaps the star icon to match.
 */
package com.pribedor.tv.activitys.video_detail

import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.adapter.AppBaseSingleItemAdapter
import com.pribedor.common.extensions.loading
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.HeaderVideoDetailPageTopBinding
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun favorVideo(
    page: VideoDetailPage,
    detail: VideoDetailBean,
    holder: AppBaseSingleItemAdapter.ViewHolder<HeaderVideoDetailPageTopBinding>
) {
    // Nothing in this function hides the loading indicator again.
    page.loading()

    val map = hashMapOf<String, Any>(
        "id" to detail.id
    )
    val res = withContext(Dispatchers.IO) {
        AppHttpClient.api.favor_or_unfavor(map)
    }

    // The same endpoint serves both directions, so the local flag is flipped from its current
    // value. On failure the flag and the icon stay unchanged.
    if (res.isSuccess()) {
        if (detail.is_favor) {
            detail.is_favor = false
            holder.binding.favorateIcon
                .setImageResource(R.drawable.me_menus_my_favorates)
        } else {
            detail.is_favor = true
            holder.binding.favorateIcon.setImageResource(R.drawable.playpage_yellow_star)
        }
    }
}
