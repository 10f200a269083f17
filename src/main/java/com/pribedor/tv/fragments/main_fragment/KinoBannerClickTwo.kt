/*
 * Handles clicks on the second top banner. It reads top_banner[1], so KinoPageTopBinder attaches
 * it only when there are at least two banners. When there is no movie, the click does nothing.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity

internal class KinoBannerClickTwo(
    private val data: MainPageMultiEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (data.top_banner[1].movie != null) {
            val context = topActivity()
            val intent = Intent(context, VideoDetailPage::class.java)
            intent.putExtra("id", data.top_banner[1].movie.id)
            context.startActivity(intent)
        }
    }
}
