/*
 * Shows a panel for picking the player's decoding type and saves the choice. Each row is drawn
 * from a copy of datasPlayerTypeList and highlighted by comparing its position with
 * selected_player_type_position. Picking a new type runs, in order: save it to AppPref, update the
 * selected type, redraw the rows, reload the current episode, then close the panel and return
 * focus. Picking the current type only closes the panel.
 */
package cn.pribedor.videoplayer.custom.player

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import kotlinx.coroutines.launch

/**
 * 播放器解码类型
 */
internal fun PribedorVideoPlayer.initPlayerTypeList() {
    // Updates the selected type and position before any row is bound, so the first draw highlights
    // the stored choice.
    syncSelectedPlayerType()
    val layout = findViewById<View>(R.id.layout_player_type_list)!!
    // Tapping the panel background hides only this list, not the whole settings panel.
    layout.click {
        layout.gone()
    }
    // Clears the highlight on the other settings entries while this list is open.
    settings_screen_type?.isSelected = false
    settings_speed?.isSelected = false
    
    val recyclerView = layout.findViewById<RecyclerView>(R.id.player_type_recyclerView)
    val adapter = createRecyclerAdapter(
        context,
        R.layout.player_item_video_player_type,
        datasPlayerTypeList.toArrayList()
    ) {
        onBindViewHolder{ holder, position, ts ->
            if (ts == null) return@onBindViewHolder
            holder.setSelected(R.id.title, position == selected_player_type_position)
            holder.setText(R.id.title, ts.title)
            holder.itemView.tvClick {
                // Picking the type already in use skips the save and the reload.
                if (ts.type == selected_player_type) {
                    hideSettingsPanel()
                    requestFocus()
                    return@tvClick
                }
                
                // Saving the preference is done inside a coroutine, so the later steps wait until
                // it finishes.
                topActivity().lifecycleScope.launch {

                    // The cast throws if the top activity is not an AppCompatActivity.
                    prefSet(topActivity() as AppCompatActivity,
                        AppPref.VIDEO_PLAYER_TYPE,
                        ts.type
                    )

                    syncSelectedPlayerType(ts.type)
                    // Runs after the selected position is updated, so the redraw moves the
                    // highlight to the tapped row.
                    this@createRecyclerAdapter.notifyDataSetChanged()

                    reloadCurrentEpisodeWithSelectedPlayer()

                    hideSettingsPanel()
                    requestFocus()
                }
            }
        }
    }
    recyclerView.adapter = adapter
    
    layout.show()
}
