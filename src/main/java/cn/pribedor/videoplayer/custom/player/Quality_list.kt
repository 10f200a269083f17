/*
 * Builds the video quality picker from the alternate URLs in dataPlayInfo.moreUrl, and hides the
 * quality setting entirely when there are none. Selection state is kept in two places: the
 * `selected` flag on each bean and `selected_quality_position`. syncSelectedQualityState restores
 * that state before the list is drawn. The first entry can be picked by anyone, while any other
 * entry needs a logged-in VIP user; otherwise the panel closes and the login or VIP screen opens
 * by intent action. A switch captures the playback position, installs an onPrepared callback that
 * seeks back to it, then calls changeEpisode with the new URL.
 */
package cn.pribedor.videoplayer.custom.player

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.PribedorVideoPlayer
import cn.pribedor.videoplayer.listener.VideoAllCallback
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.createRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick

@Throws(InterruptedException::class)
fun PribedorVideoPlayer.`initQualityList`() {
    // The `!!` requires the player layout to contain this view, and tapping the panel itself
    // dismisses it.
    val layout_quality_list = findViewById<View>(R.id.layout_quality_list)!!
    layout_quality_list.click {
        layout_quality_list.gone()
    }

    // A null dataPlayInfo and an empty moreUrl both fall into the empty check below, so the
    // quality button is hidden in either case.
    val moreUrlList = dataPlayInfo?.moreUrl ?: arrayListOf()
    if(moreUrlList.isEmpty()){
        settings_quality?.gone()
        return
    }

    // 只恢复视频画质的状态，其他功能保持初始化时的默认状态
    syncSelectedQualityState(moreUrlList)

    // Clears the highlight on the sibling settings buttons, so that only quality appears active
    // while this panel is open.
    settings_screen_type?.isSelected = false
    settings_speed?.isSelected = false

    val quality_list = layout_quality_list.findViewById<RecyclerView>(R.id.quality_list_recyclerView)
    dataPlayInfo?.also {
        if (it.moreUrl.isNotEmpty()) {
            quality_list.adapter =
                context.createRecyclerAdapter<VideoMoreUrlBean>(R.layout.player_item_video_quality,
                    moreUrlList.toArrayList()) {
                    onBindViewHolder { holder, position, data ->
                        data?.also { bean ->
                            holder.setText(R.id.value_tv, "${bean.size_str}")
                            holder.setText(R.id.title,
                                if (isUg()) bean.title else bean.cn_title)
                            // The row highlight mirrors bean.selected, so after the reset loop and
                            // notifyDataSetChanged only the tapped bean stays highlighted.
                            holder.itemView.isSelected = bean.selected

                            holder.itemView.tvClick {
                                // The comparison uses equals against the first entry, so tapping
                                // row 0 switches with no login check, while tapping row 2, for
                                // example, goes through the login and VIP branch below.
                                if (bean == moreUrlList.first()) {
                                    moreUrlList.forEach { video ->
                                        video.selected = false
                                    }
                                    // The position is stored alongside the bean flag, so both
                                    // records of the selection point to the same row.
                                    selected_quality_position = position
                                    bean.selected = true
                                    // 记忆选中的画质
                                    rememberSelectedQuality(bean)

                                    notifyDataSetChanged()

                                    // 获取换源前的播放位置并使用onPrepared回调处理恢复播放
                                    val currentPosition = currentPlayer.currentPositionWhenPlaying
                                    AppLog.d("Quality change - current position: $currentPosition")

                                    // 默认的URL
                                    val url = bean.url
                                    val videoAllCallback = object : VideoAllCallback() {
                                        override fun onPrepared(url: String?, vararg objects: Any?) {
                                            super.onPrepared(url, *objects)
                                            AppLog.d("Quality change - video prepared, seeking to: $currentPosition")
                                            this@`initQualityList`.currentPlayer.seekTo(currentPosition)
                                        }
                                    }
                                    // The callback is registered before changeEpisode so that the
                                    // prepared event of the new URL reaches it.
                                    setVideoAllCallBack(videoAllCallback)
                                    // The `!!` throws if the chosen bean has no url.
                                    changeEpisode(url!!)
                                    hideSettingsPanel()
                                    requestFocus()
                                } else {
                                    // Only a logged-in VIP user gets the same switch sequence as
                                    // the first entry, while a guest is sent to the login screen
                                    // and a non-VIP user to the VIP screen.
                                    if (!AppContext.isLogin()) {
                                        hideSettingsPanel()
                                        topActivity().startActivity(Intent("login_page"))
                                    } else {
                                        if (AppContext.isVipUser()) {
                                            moreUrlList.forEach { video ->
                                                video.selected = false
                                            }
                                            selected_quality_position = position
                                            bean.selected = true
                                            // 记忆选中的画质
                                            rememberSelectedQuality(bean)

                                            notifyDataSetChanged()

                                            // 获取换源前的播放位置并使用onPrepared回调处理恢复播放
                                            val currentPosition = currentPlayer.currentPositionWhenPlaying
                                            AppLog.d("Quality change - current position: $currentPosition")

                                            val url = bean.url
                                            val videoAllCallback = object : VideoAllCallback() {
                                                override fun onPrepared(url: String?, vararg objects: Any?) {
                                                    super.onPrepared(url, *objects)
                                                    AppLog.d("Quality change - video prepared, seeking to: $currentPosition")
                                                    this@`initQualityList`.currentPlayer.seekTo(currentPosition)
                                                }
                                            }
                                            setVideoAllCallBack(videoAllCallback)
                                            changeEpisode(url!!)
                                            hideSettingsPanel()
                                            requestFocus()
                                        } else {
                                            hideSettingsPanel()
                                            topActivity().startActivity(Intent("vip_page"))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            // The panel is shown only after the adapter is attached, because an empty list already
            // returned earlier.
            layout_quality_list.show()
        }
    }
}
