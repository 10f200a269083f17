/*
 * Shows an exception's message as a toast on the detail page, or an empty toast when the message
 * is null.
 */
package com.pribedor.tv.activitys.video_detail

import com.pribedor.common.extensions.showToast
import com.pribedor.tv.activitys.VideoDetailPage

internal class ErrorToast (private val page: VideoDetailPage): (Exception) ->Unit {
    override fun invoke(it: Exception) {
        page.showToast(it.message ?: "")
    }
}
