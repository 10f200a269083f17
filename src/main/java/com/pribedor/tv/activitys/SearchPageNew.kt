/*
 * Runs a paged video search against the server and shows the results in a list with a trailing
 * "load more" footer. onCreate starts the first request, then builds the video adapter and wraps
 * it in a QuickAdapterHelper. That helper's trailing listener raises page and calls initData for
 * each further page. initData sends keyword, the optional category and the page offset, then
 * either replaces or appends movies and sets the trailing state to show whether more pages remain
 * or the request failed. keyword, selected_category_id, page and searching_actor are shared state
 * that each request reads.
 */
package com.pribedor.tv.activitys

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.show
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.SearchHistory
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.beans.ActorListBean
import com.pribedor.tv.databinding.ItemActorBinding
import com.pribedor.tv.databinding.PageSearchNewBinding
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchPageNew : BaseViewBindingActivity<PageSearchNewBinding>() {
    /**
     * A value of 0 or below sends no flag_id, so the search then covers every category.
     */
    var selected_category_id: Int = 0
    val menuCategory: ArrayList<CommonBean> = arrayListOf()
    var keyword = ""
    val categorys = MutableLiveData<List<VideoCategoryTypes>>()
    /**
     * When true, results go to the actor list, the video list is hidden and the trailing load
     * state is not changed.
     */
    var searching_actor: Boolean = false
    /**
     * Zero-based page number with 15 items per page, so the request offset is page * 15 (page 2
     * gives index 30).
     */
    var page: Int = 0
    override fun initBinding() = PageSearchNewBinding.inflate(layoutInflater)
    lateinit var historyAdapter: AppBaseAdapter<SearchHistory>
    lateinit var videoAdapter: BaseQuickAdapter<ItemVideoBean, QuickViewHolder>
    lateinit var helper: QuickAdapterHelper
    lateinit var actorAdapter: AppBaseViewBindingAdapter<ActorListBean, ItemActorBinding>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            initData(true)
        }
        // Each row inflates item_video_latest_videos and loads one fixed image URL into its
        // imageView, and no item field is read here.
        videoAdapter = object : BaseQuickAdapter<ItemVideoBean, QuickViewHolder>() {
            override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ItemVideoBean?) {

                holder.getView<ImageView>(R.id.imageView).load("https://cdn.example/images/poster.jpg")
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.item_video_latest_videos, parent)
            }
        }
        // The list is given helper.adapter rather than videoAdapter, because the helper joins the
        // video rows with the trailing footer that fires onLoad.
        helper =
            QuickAdapterHelper.Builder(videoAdapter).setTrailingLoadStateAdapter(object :
                TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {AppLog.d("on loading")
                    lifecycleScope.launch {
                        // page is raised before the request so that initData computes the offset
                        // of the next page.
                        page++
                   initData(false)
                    }

                }

                // page still points at the failed page, so the retry asks for it again.
                override fun onFailRetry() {
                    initData(false)
                }

                // Trailing loads are always allowed; only the end flag set after each page, or a
                // failed page until it is retried, stops them.
                override fun isAllowLoading() = true

            }
            )
                .build()

        binding.videoList.setAdapter(helper.adapter);
    }

    //region 初始化数据
    fun initData(loading: Boolean = true) {
        launch(this, {
            // The request body holds flag_id only when a category is chosen, key_word always (even
            // when empty), index as the item offset and count fixed at 15.
            val map = HashMap<String, Any>()
            if (selected_category_id > 0) {
                map["flag_id"] = selected_category_id
            }
            map["key_word"] = keyword
            map["index"] = page * 15
            map["count"] = 15

            val result =
                withContext(Dispatchers.IO) {
                    AppHttpClient.api.search_videos(
                        map

                    )

                }
            if (result.isSuccess) {
                if (searching_actor) {
                    binding.videoList.gone()
                    // An empty actors list leaves the actor list with its previous contents.
                    if (result.data!!.actors.isNotEmpty()){
                        actorAdapter.submitList(result.data!!.actors)
                    }

                } else {
                    binding.videoList.show()
                    // Page 0 or below replaces the list so a new search starts fresh, and later
                    // pages are appended.
                    if (page <= 0) {
                        videoAdapter.submitList(result.data!!.movies)
                    } else {
                        videoAdapter.addAll(result.data!!.movies)
                    }

                    // A short page marks the end, so the footer stops calling onLoad: 9 movies
                    // gives true, while a full 15 keeps loading enabled.
                    helper.trailingLoadState =
                        LoadState.NotLoading(result.data!!.movies.size < 15)


                }
            } else {
                // A server-reported failure and a thrown exception both set the Error state, which
                // shows the retry footer that calls onFailRetry.
                helper.trailingLoadState = LoadState.Error(Exception(result.message))
            }
        }, {
            helper.trailingLoadState = LoadState.Error(it)
        }, {
            loaded()
        })
    }

    //endregion
}
