/*
 * Hides the detail page's loading indicator when invoked as a no-argument callback.
 */
package com.pribedor.tv.activitys.video_detail

import com.pribedor.common.extensions.loaded
import com.pribedor.tv.activitys.VideoDetailPage

internal class LoadingHide (private val page: VideoDetailPage): () ->Unit {
    override fun invoke() {
        page.loaded()
    }
}
