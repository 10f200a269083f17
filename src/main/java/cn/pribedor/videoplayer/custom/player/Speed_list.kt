/*
 * Opens the playback-speed panel. Tapping the panel background hides it, and the other settings
 * buttons lose their selected state. The list shows datasSpeedList with the row at
 * selected_speed_position highlighted. Picking a row sets that speed on currentPlayer, stores the
 * position, redraws the list, hides the settings panel and returns focus to the player view.
 */
package cn.pribedor.videoplayer.custom.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show

fun PribedorVideoPlayer.initSpeedList(){
    // Throws if the player layout has no speed panel.
    val view = findViewById<View>(R.id.layout_speed_list)!!

    view.click{
        view.gone()
    }
    settings_screen_type?.isSelected = false
    settings_quality?.isSelected = false
    val speedRecyclerView = view.findViewById<RecyclerView>(R.id.speed_list_recyclerView)

    // A new adapter is built on every call, so the highlight always reflects the current
    // selected_speed_position.
    speedRecyclerView.adapter = context.createRecyclerAdapter(R.layout.player_item_video_speed, datasSpeedList) {
        onBindViewHolder { holder, position, item ->
            item?.run {
                holder.setSelected(R.id.title, position == selected_speed_position)
                // Each value is shown with an X suffix, e.g. 1.5 becomes "1.5X".
                holder.setText(R.id.title, "${this}X")
                holder.itemView.click{
                    currentPlayer?.setSpeed(this.toFloat(),true)
                    selected_speed_position = position
                    // A full refresh so the previously selected row loses its highlight.
                    this@createRecyclerAdapter.notifyDataSetChanged()
                    hideSettingsPanel()
                    this@initSpeedList.requestFocus()
                }
            }
        }
    }
    view.show()
}
