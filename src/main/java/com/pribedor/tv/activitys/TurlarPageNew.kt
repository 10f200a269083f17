/*
 * Shows a paged video list fetched from AppHttpClient.api.get_videos in pages of 15. The first
 * page replaces the adapter's list and later pages append to it. The trailing load adapter drives
 * paging by bumping page and fetching again. Paging relies on the shared page counter and
 * request_map. helper must be built before any fetch, because every response writes
 * helper.trailingLoadState.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.err
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.success
import com.pribedor.tv.adapter.commonVideosAdapter
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding
import com.pribedor.tv.databinding.PageTurlarNewBinding
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TurlarPageNew : BaseViewBindingActivity<PageTurlarNewBinding>() {
    override fun initBinding(): PageTurlarNewBinding {
        return PageTurlarNewBinding.inflate(layoutInflater)

    }
    var page = 0
    var request_map = HashMap<String, Any>()
    lateinit var videoAdapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemVideoLatestVideosBinding>
    lateinit var helper: QuickAdapterHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        videoAdapter = commonVideosAdapter()
        helper = QuickAdapterHelper.Builder(videoAdapter).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
            override fun onLoad() {
                lifecycleScope.launch {
                    // The page is incremented before the request and is not rolled back on
                    // failure, which lets onFailRetry reuse it.
                    page++
                    getVideos(false)
                }
            }

            // Always allows loading; further loads stop only through the end flag set after each
            // successful response, or through a failed page until it is retried.
            override fun isAllowLoading(): Boolean {
                return true
            }

            // page still points at the failed page, so the retry asks for it again.
            override fun onFailRetry() {
                lifecycleScope.launch { getVideos(false) }
            }

        }).build()
        // The helper's adapter wraps videoAdapter together with the trailing load footer, so it is
        // the one the list must use.
        binding.videoList.setAdapter(helper.adapter)
        binding.search.tvClick {
            startActivity(Intent(this, SearchPage::class.java))
        }
        lifecycleScope.launch {
            getVideos(false,true)
        }

    }
    suspend fun getVideos(loading: Boolean = true,first: Boolean = false){
        // The offset is derived from page; for example, page 2 gives index 30 with count 15.
        request_map["index"] = (page * 15)
        request_map["count"] = 15
        launch(
            this@TurlarPageNew, {
                val result = withContext(Dispatchers.IO) { AppHttpClient.api.get_videos(request_map) }
                result.success { data ->

                    if (page <= 0) {
                        videoAdapter.submitList(data.data)
                    } else videoAdapter.addAll(data.data)
                    // A short page marks the end; for example, 7 items gives NotLoading(true) and
                    // stops further onLoad calls. A final page of exactly 15 leaves loading open
                    // until a later request returns fewer.
                    helper.trailingLoadState = LoadState.NotLoading(data.data.size < 15)
                }.err {
                    // An error result from the server becomes an Error state, which shows the
                    // footer's retry path.
                    helper.trailingLoadState = LoadState.Error(Exception(it.message))
                }
            },
            {
                // A throwable passed to this second lambda also moves the footer into its error
                // state.
                helper.trailingLoadState = LoadState.Error(it)
            })
    }
}
