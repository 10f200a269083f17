/*
 * Opens, when used as a View click handler, a popup built from dialog_video_desc that shows the
 * video detail's description, with a close view that dismisses the popup.
 */
package com.pribedor.tv.activitys.video_detail

import android.view.View
import android.widget.TextView
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage

internal class DescClick(private val page: VideoDetailPage, private val detail: VideoDetailBean) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        page.createPopup(R.layout.dialog_video_desc) {
            // Views are looked up in onCreate, once the popup layout has been inflated.
            onCreate {
                val findViewById: View = findViewById<View>(R.id.close)
                findViewById.tvClick {
                    dismiss()
                }
                findViewById<TextView>(R.id.desc).apply {
                    // isUg() true picks description, otherwise cnDescription.
                    text = if (isUg()) detail.description else detail.cnDescription
                }
                
            }
            
        }
        
    }
    
}
