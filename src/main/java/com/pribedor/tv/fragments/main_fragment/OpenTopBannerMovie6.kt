/*
 * Click handler that opens VideoDetailPage for the movie in top_banner entry 6. It passes that
 * movie's id under the "id" intent extra.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Context
import android.content.Intent
import android.view.View
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity

class OpenTopBannerMovie6(private val data: MainPageMultiEntity) : (View) -> Unit {
    override fun invoke(it: View) {
        // If this entry's movie is null, the click does nothing.
        if (data.top_banner[6].movie != null) {
            val context: Context = topActivity()
            val entity = data
            val intent = Intent(context, VideoDetailPage::class.java)
            intent.putExtra("id", entity.top_banner[6].movie.id)
            context.startActivity(intent)
        }
    }
}
