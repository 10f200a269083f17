/*
 * Shows one video's detail screen: it reads the id from the launching intent, requests the detail
 * over HTTP on the IO dispatcher, and stores the response in detail before the top section and
 * episode set-up run. For multi-part videos it marks the first episode and the first group as
 * selected, numbers episodes from 1 and splits them into titled groups of 15. A QuickAdapterHelper
 * wraps the related-videos adapter with a title bar before it and a more button after it, and both
 * open TurlarPage. Tapping a related video replaces this page with a new one for that id.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.beans.EpisodeGroupBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.err
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.success
import com.pribedor.tv.activitys.video_detail.init_episode
import com.pribedor.tv.activitys.video_detail.init_top
import com.pribedor.tv.adapter.latestVideoTitleBar
import com.pribedor.tv.adapter.turlarPageVideosAdapter
import com.pribedor.tv.databinding.ItemVideoLatestVideosMoreButtonBinding
import com.pribedor.tv.databinding.ItemVideoTurlarPageVideosBinding
import com.pribedor.tv.databinding.PageVideoDetailBinding
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.extensions.launch

class VideoDetailPage : BaseViewBindingActivity<PageVideoDetailBinding>() {
    /**
     * Holds the loaded detail and stays empty until the response arrives, so readers such as the
     * flag_id lookups fall back to 0 before then.
     */
    var detail = MutableLiveData<VideoDetailBean>()

    override fun initBinding() = PageVideoDetailBinding.inflate(layoutInflater)
    var video_id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the intent has no "id" extra, the fixed default is used instead.
        video_id = intent.getIntExtra("id",5360)
        AppLog.d("电影详细页面",video_id)
        binding.back.setOnTVClickListener { finish() }
        // The new page is started before this one finishes, so the back stack keeps a single
        // detail page per chain; a null item sends id 0.
        val adapter = turlarPageVideosAdapter {
            val intent = Intent(this, VideoDetailPage::class.java)
            intent.putExtra("id",it?.id ?: 0)
            startActivity(intent)
            finish()
        }
        // Assigned before initData is launched, because initData adds the header and footer
        // adapters to this lateinit field.
        adapterHelper = QuickAdapterHelper.Builder(adapter).build()
        binding.recyclerView.adapter = adapterHelper.adapter
        lifecycleScope.launch { initData(adapter) }
    }
    lateinit var adapterHelper: QuickAdapterHelper

    fun initData(
        adapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemVideoTurlarPageVideosBinding>,
    ) {
        launch(
            {
                val map: HashMap<String, Any> = HashMap()
                map["movie_id"] = video_id
                val result = withContext(Dispatchers.IO) { AppHttpClient.api.get_video_detail(map) }
                // init_top runs only after detail.value is set, and init_episode only after every
                // group has been added to episodeGroup.
                result.success {
                    detail.value = it.data
                    init_top()
                    detail.value?.let {
                        if(it.isMultipleMovie){
                            it.movieItems.forEachIndexed { index, videoBean ->
                                videoBean.selected = index == 0
                                videoBean.episode_label = (index+1).toString()
                            }
                            // Episodes are grouped in chunks of 15
                            val chunks = it.movieItems.chunked(15)
                            chunks.forEachIndexed { index, list ->
                                val temp_episode = EpisodeGroupBean()
                                temp_episode.selected = index == 0
                                temp_episode.episodes = list
                                // With 40 items, chunked gives sizes 15, 15 and 10, and the titles
                                // are 1-15, 16-30 and 31-40. The last group's end uses list.size,
                                // so the title matches the real count and not a full 45.
                                val first_index = if(index == 0) 1 else index * 15+1
                                val end_index = if(index == chunks.size - 1) index * 15 + list.size else index * 15 + 15
                                temp_episode.title = "$first_index-$end_index"
                                it.episodeGroup.add(temp_episode)
                            }
                            init_episode()
                        }
                    }
                    adapterHelper.addBeforeAdapter(latestVideoTitleBar("مۇناسىۋەتلىك فىلىملەر", true) {
                        // Finishes every open TurlarPage, and if more than one detail page is
                        // open, the first one in the activity list, before a fresh TurlarPage is
                        // started. This page itself stays open.
                        ActivityUtils.getActivityList().filterIsInstance(TurlarPage::class.java).forEach {
                            it.finish()
                        }
                        ActivityUtils.getActivityList().filterIsInstance(VideoDetailPage::class.java).let {
                            if(it.size>1){
                                it.first().finish()
                            }
                        }
                        val intent = Intent(this@VideoDetailPage, TurlarPage::class.java)
                        // Falls back to flag_id 0 if detail has not been loaded.
                        intent.putExtra("flag_id",detail.value?.flag_id  ?:0)
                        startActivity(intent)                    })

                    // The footer duplicates the title bar's navigation, so any change to the
                    // clearing or the extras must be made in both places.
                    adapterHelper.addAfterAdapter(createSingleItemRecyclerAdapter(this@VideoDetailPage,false) {
                        onCreate { layoutInflater, viewGroup ->
                            ItemVideoLatestVideosMoreButtonBinding.inflate(layoutInflater, viewGroup, false)
                        }
                        onBindViewHolder { holder, _ ->
                            val layoutParams = holder.binding.item.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.marginEnd = SizeUtils.dp2px(8f)
                            layoutParams.marginStart = SizeUtils.dp2px(8f)
                            layoutParams.topMargin = SizeUtils.dp2px(22f)
                            // The params object is assigned back so the 8dp side margins and 22dp
                            // top margin are applied to the view.
                            holder.binding.item.layoutParams = layoutParams
                            holder.binding.item.tvClick {
                                ActivityUtils.getActivityList().filterIsInstance(TurlarPage::class.java).forEach {
                                    it.finish()
                                }
                                ActivityUtils.getActivityList().filterIsInstance(VideoDetailPage::class.java).let {
                                    if(it.size>1){
                                        it.first().finish()
                                    }
                                }
                                val intent = Intent(this@VideoDetailPage, TurlarPage::class.java)
                                intent.putExtra("flag_id",detail.value?.flag_id  ?:0)
                                startActivity(intent)                            }
                        }
                    })

                    // Shows at most 14 related videos, or fewer if the response has fewer.
                    adapter.submitList(it.data.otherMovies.take(14))

                }.err {

                }
            },
            {

            }
        )

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var episode_group_index = 0
}
