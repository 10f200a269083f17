/*
 * Builds the screen display-type picker from datasScreenTypeList. The selected row is tracked by
 * selected_screen_type_position rather than by flags on the items. Tapping a row sets the library
 * show type, reapplies it through init_show_type, records the position, refreshes the highlight
 * and closes the settings panel.
 */
package cn.pribedor.videoplayer.custom.player

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show

fun PribedorVideoPlayer.`initScreenTypeList`() {
    val layout_screen_type_list = findViewById<View>(R.id.layout_screen_type_list)!!
    layout_screen_type_list.click {
        layout_screen_type_list.gone()
    }

    // Clears the sibling speed and quality buttons so only the screen-type setting reads as
    // active.
    settings_speed?.isSelected = false
    settings_quality?.isSelected = false

    val screen_typ_recyclerView = layout_screen_type_list.findViewById<RecyclerView>(R.id.screen_typ_recyclerView)

    screen_typ_recyclerView.adapter =
        context.createRecyclerAdapter<PribedorVideoPlayer.ScreenType>(R.layout.player_item_video_screen_type,
            datasScreenTypeList) {
            onBindViewHolder { holder, position, data ->
                data?.also { type ->
                    holder.setSelected(R.id.title,
                        position == selected_screen_type_position)
                    holder.setText(R.id.title, "${type.title}")
                    holder.itemView.click {
                        // GSYVideoType holds the show type at the library level, so init_show_type
                        // must follow to apply it to this player.
                        GSYVideoType.setShowType(type.type)
                        init_show_type()
                        selected_screen_type_position = position
                        // Rebinding every row moves the highlight to the newly stored position.
                        notifyDataSetChanged()
                        hideSettingsPanel()
                        requestFocus()
                    }
                }
            }
        }
    layout_screen_type_list.show()
}
