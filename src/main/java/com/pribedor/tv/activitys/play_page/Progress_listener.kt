/*
 * Attaches a progress listener to the play page's video view that enforces free-viewing limits,
 * unless the current video item is already in the PLAY state. Each progress tick first checks the
 * shared is_listen_video_progress flag, which every branch that hits a limit clears so it acts
 * only once. When detail's flag_id is 5, the limit is the selected episode's position. Otherwise
 * it is the item's free_play_time. On a hit, a logged-out user gets a paused video and a login
 * dialog, a VIP user just stops being checked, and anyone else is sent to VipPage.
 */
package com.pribedor.tv.activitys.play_page

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.tv.activitys.VideoPlayPage
import com.pribedor.tv.activitys.VipPage
import com.pribedor.tv.extensions.checkLoginDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun VideoPlayPage.init_progress_listener()
{
    // A missing item or any state other than PLAY leaves the flag set and registers the listener.
    // A PLAY item gets no listener at all.
    if((videoItem.value)?.play_state==ItemVideoBean.PlayState.PLAY)
    {
        is_listen_video_progress = false
    }else{
        is_listen_video_progress = true
        binding.videoview.onVideoProgressListener {
            if(!this.is_listen_video_progress)
            {
                return@onVideoProgressListener
            }
            // A null detail or flag_id counts as 0, so only 5 takes the episode path.
            if(detail.value?.flag_id?:0 == 5){

                // If no episode is selected this is -1, giving 0, which never exceeds 5. The sixth
                // episode (index 5) gives 6 and is blocked.
                val selectItem = detail.value!!.movieItems.indexOfFirst {
                    it.selected
                }
                // only the first five episodes are free
                if(selectItem+1 > 5){

                    is_listen_video_progress = false

                    if(!AppContext.isLogin()){

                        binding.videoview.pause()
                        this@init_progress_listener.checkLoginDialog({

                            // This callback turns checking back on, so the limit applies again on
                            // a later tick.
                            is_listen_video_progress = true
                        },
                        action = {

                        }
                        )

                    } else if(AppContext.isVipUser()){

                        is_listen_video_progress = false

                    }else{ //跳转vip页面
                        lifecycleScope.launch {

                            mustVipPlay = true
                            binding.videoview.pause()
                            delay(500)
                            startActivity(Intent(this@init_progress_listener,VipPage::class.java))
                        }
                    }
                }
                // This returns so the free_play_time rule never applies to flag 5.
                return@onVideoProgressListener
            }
            AppLog.d("secound:${it},playState:${binding.videoview.isInPlayingState()}")

            this.detail.value?.apply {

                this@init_progress_listener.videoItem.value?.apply {

                    // Zero or a negative value means no time limit.
                    if(free_play_time>0){

                        // With free_play_time 30, progress 29 gives 30 >= 30 and triggers the
                        // limit.
                        if(it+1 >= free_play_time){

                            is_listen_video_progress = false

                            if(!AppContext.isLogin()){


                                binding.videoview.pause()
                                this@init_progress_listener.checkLoginDialog({

                                    is_listen_video_progress = true
                                },
                                action = {

                                }
                                )


                            } else if(AppContext.isVipUser()){

                                is_listen_video_progress = false

                            }else{ //跳转vip页面
                                lifecycleScope.launch {

                                    mustVipPlay = true
                                    binding.videoview.pause()
                                    delay(500)
                                    startActivity(Intent(this@init_progress_listener,VipPage::class.java))
                                }
                            }

                        }
                    }
                }

            }
        }
    }

}
