/*
 * On click, opens VideoDetailPage for the banner at index 6 of top_banner, putting its movie id in
 * the "id" extra and starting from the current top activity.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Context
import android.content.Intent
import android.view.View
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity

internal class TiyatirPageTopMovieClick6(private val data: MainPageMultiEntity) : (View) -> Unit {
    override fun invoke(it: View) {
        // Nothing happens when that banner has no movie; a list shorter than seven banners makes
        // this index throw.
        if (data.top_banner[6].movie != null) {
            val context: Context = topActivity()
            val intent = Intent(context, VideoDetailPage::class.java)
            intent.putExtra("id", data.top_banner[6].movie.id)
            context.startActivity(intent)
        }
    }
}
