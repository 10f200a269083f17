/*
 * Player screen that takes a video id from the intent, loads its detail and plays one episode.
 * initData fetches the detail on the IO dispatcher and picks the episode index. For multi-episode
 * videos it also marks the selection, labels episodes and fills detail.episodeGroup with groups of
 * 15. It then hands the detail to the video view and calls playUrl. playUrl fetches that item,
 * copies its episode index and label from the detail, sets the title and switches the view to the
 * chosen URL, publishing the item in currentPlayData. onResume may restart playback, and
 * onBackPressed closes panels until the view allows finishing.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.EpisodeGroupBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.extensions.isUg
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.tv.activitys.play_page.init_episode
import com.pribedor.tv.activitys.play_page.init_progress_listener
import com.pribedor.tv.activitys.play_page.init_tousu
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoPlayPage : PlayPageBase() {
    var video_id = 0
    var episode_id = 0
    /**
     * Position of the 15-episode group shown as selected; initData overwrites it with
     * selectCurrentIndex / 15 for multi-episode videos.
     */
    var episode_group_index = 0
    /**
     * Zero-based position in detail.movieItems, updated only for multi-episode videos.
     */
    var current_play_index = 0

    val detail = MutableLiveData<VideoDetailBean>()
    val videoItem = MutableLiveData<ItemVideoBean>()

    //当前正在播放的
    val currentPlayData = MutableLiveData<ItemVideoBean>()

    var is_listen_video_progress = true
    /**
     * When true, onResume does not auto-start playback.
     */
    var mustVipPlay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        // Missing extras fall back to these defaults; an episode_id of 0 means none was requested,
        // so initData falls back to the saved last episode.
        video_id = intent.getIntExtra("id", 5360)
        episode_id = intent.getIntExtra("episode_id", 0)
        episode_group_index = intent.getIntExtra("episode_group_index", 0)
        AppLog.d("播放器页面", video_id, episode_id)
        initData()
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the screen. Any failure is logged, and
     * then nothing plays.
     */
    fun initData() {
        lifecycleScope.launch {
            try {
                val params = hashMapOf<String, Any>()
                params["movie_id"] = video_id
                //请求资源
                val data = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_video_detail(params).data
                }
                //设置电影标题
                if (binding.videoview.video_title != null) {
                    binding.videoview.video_title?.apply {
                        //电影标题设置
                        text = intent.getStringExtra("title") ?: ""
                    }
                }
                //视频详情
                detail.value = data
                //默认指向第一集
                var selectCurrentIndex = 0
                // Example: the requested or saved id matches the entry at position 4, so episode 5
                // is selected; if no entry matches, indexOfFirst gives -1 and the first episode
                // stays selected.
                if (data.isMultipleMovie) {
                    //多集：优先使用传入的集数，否则取上次观看的集数
                    var currentMovieItemId = if (episode_id > 0) {
                        episode_id
                    } else {
                        AppPref.getLastVideoEpisodeId(video_id) ?: 0
                    }
                    val index = data.movieItems.indexOfFirst { it.id == currentMovieItemId }
                    if (index >= 0) {
                        selectCurrentIndex = index
                    }
                }
                val selectMovieItem = data.movieItems.getOrNull(selectCurrentIndex)
                // getOrNull only returns null here when movieItems is empty, so currentPlayId is 0
                // exactly when there is nothing to play.
                var currentPlayId =
                    selectMovieItem?.id ?: data.movieItems.getOrNull(0)?.id ?: 0

                //处理剧集
                detail.value?.let { detail ->
                    if (detail.isMultipleMovie) {
                        //更新选中的分组
                        episode_group_index = selectCurrentIndex / 15
                        //更新播放集数
                        current_play_index = selectCurrentIndex
                        //修改列表的选中状态
                        detail.movieItems.forEachIndexed { index, itemVideoBean ->
                            itemVideoBean.selected = index == selectCurrentIndex
                            itemVideoBean.episode_label = "${(index + 1)}"
                            itemVideoBean.episode_index = index
                        }
                        //生成分组需要的数据
                        val item = detail.movieItems.chunked(15)
                        item.forEachIndexed { index, chunk ->
                            chunk.forEach {
                                // Reapplies the selection by id; currentPlayId is the id at
                                // selectCurrentIndex, so this agrees with the loop above.
                                it.selected = it.id == currentPlayId
                            }
                            detail.episodeGroup.add(EpisodeGroupBean().apply {
                                this.selected = index == episode_group_index
                                this.episodes = chunk
                                // Example with 38 episodes: chunks of 15, 15 and 8 give titles
                                // 1-15, 16-30 and 31-38, the last end using the real chunk size.
                                val start = if (0 == index) {
                                    1
                                } else {
                                    1 + (index * 15)
                                }
                                val end = if (index == (item.size - 1)) {
                                    (index * 15) + item.get(index).size
                                } else {
                                    index * 15 + 15
                                }
                                title = "${start}-${end}"
                            })
                        }
                        init_episode()
                    }
                }
                //视频详情
                binding.videoview.setVideoDetail(detail.value!!)

                //处理播放地址，不是多集且没有传入集数时播放第一个
                if (!data.isMultipleMovie) {
                    if (episode_id <= 0) {
                        currentPlayId = data.movieItems.getOrNull(0)?.id ?: 0
                    }
                }
                // An id of 0 means the detail had no items, so no playback request is made.
                if (currentPlayId > 0) {
                    //刷新播放地址
                    playUrl(currentPlayId)
                }
            } catch (e: Exception) {
                Log.e("VideoPlayPage", "video detail load failed", e)
            }
        }

    }


    fun playUrl(
        id: Int,
    ) {
        lifecycleScope.launch {
            try {
                val params = hashMapOf<String, Any>()
                params["movie_item_id"] = id
                api_get_user_info()
                val data = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_video_item(params).data
                }
                videoItem.value = data

                detail.value?.let { detail ->
                    //找到当前播放的集
                    val find = detail.movieItems.first { it.id == id }
                    //设置集数下标
                    videoItem.value?.let {
                        // episode_index and episode_label are only filled by initData for
                        // multi-episode videos; for single videos the copied values are whatever
                        // the detail entries carry.
                        it.episode_index = find.episode_index
                    }
                    //设置集数label
                    videoItem.value?.let {
                        it.episode_label = find.episode_label
                    }
                    //集数信息，需要更新标题
                    if (detail.isMultipleMovie) {
                        binding.videoview.video_title?.apply {
                            // The label comes from the entry marked selected, not from find; first
                            // throws if no entry is selected, which ends in the catch.
                            text = (if (isUg()) detail.name else detail.cnName) +
                                    "(${detail.movieItems.first { it.selected }.episode_label}-قىسىم)"
                        }
                    } else {
                        binding.videoview.video_title?.apply {
                            text = if (isUg()) detail.name else detail.cnName
                        }
                    }
                }
                //请求资源的时候设置视频信息
                binding.videoview.setVideoPlayInfo(videoItem.value)
                //正常播放
                binding.videoview.changeEpisode(
                    if ((videoItem.value?.moreUrl ?: listOf()).isNotEmpty()) {
                        // With alternate URLs present, the view's preferred URL wins, then the
                        // item's url, then an empty string.
                        binding.videoview.getPreferredPlayUrl() ?: videoItem.value?.url ?: ""
                    } else {
                        videoItem.value?.url ?: ""
                    }
                )
                // Set before publishing, so observers of currentPlayData see the item flagged as
                // an episode.
                videoItem.value?.is_episode = true
                currentPlayData.value = videoItem.value
                // Both are called again on every successful playUrl, that is once per episode
                // switch.
                init_progress_listener()
                init_tousu()
            } catch (e: Exception) {
                Log.e("VideoPlayPage", "play url load failed", e)
            }
        }

    }


    override fun onResume() {
        super.onResume()
        is_listen_video_progress = true
        lifecycleScope.launch {
            // After a one-second wait, playback resumes only if the view is not preparing, the
            // video is not VIP-only and the user is logged in.
            delay(1000)
            if (!binding.videoview.isPreparing) {
                if (!mustVipPlay) {
                    if (AppContext.isLogin()) {
                        binding.videoview.gsyVideoManager.start()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        AppLog.d("onBackPressed")
        // The view decides; while it refuses, Back only closes the bottom, settings and episode
        // panels.
        if (binding.videoview.canFinish()) {
            super.onBackPressed()
        } else {
            binding.videoview.apply {
                hideBottomPanel()
                hideSettingsPanel()
                hideEpisodePanel()
            }
        }
    }
}
