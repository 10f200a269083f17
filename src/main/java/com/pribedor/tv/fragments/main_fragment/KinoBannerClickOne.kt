/*
 * Handles clicks on the first top banner. When that banner has a movie, it opens VideoDetailPage
 * from the current top activity, passing the movie id under "id". Otherwise the click does
 * nothing.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity

internal class KinoBannerClickOne(
    private val data: MainPageMultiEntity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (data.top_banner[0].movie != null) {
            val context = topActivity()
            val intent = Intent(context, VideoDetailPage::class.java)
            intent.putExtra("id", data.top_banner[0].movie.id)
            context.startActivity(intent)
        }
    }
}
