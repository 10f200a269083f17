package com.pribedor.tv.activitys.video_detail

import android.content.Intent
import android.view.View
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.zh
import com.pribedor.tv.activitys.KeliximnamePage
import com.pribedor.tv.activitys.VideoDetailPage

/**
 * Opens the VIP purchase agreement. entrust_mode selects the entrust or plain agreement URL, and
 * an empty string is used when config is missing.
 */
internal class BuyVipClick(private val page: VideoDetailPage, private val detail: VideoDetailBean) : (View) -> Unit {
    override fun invoke(p1: View) = page.startActivity(
        Intent(page, KeliximnamePage::class.java)
            .putExtra("title", "ئەزالىق سېتىۋېلىش كېلىشىمى".zh("购买会员协议"))
            .putExtra(
                "url",
                if (detail.vip.entrust_mode) AppContext.appConfig?.agreement?.buy_vip_entrust
                    ?: "" else AppContext.appConfig?.agreement?.buy_vip ?: ""
            )
    )
}
