/*
 * Shows recently updated videos for one chosen day, with a menu of days above a paged video list.
 * Menu rows keep selected and focused flags in one shared list. A click clears every flag, marks
 * the clicked row, rebinds the menu, works out the day and stores it in startDate, then resets
 * page and reloads. loadVideos reads page and startDate and asks for 15 items from that whole day.
 * It replaces the list on the first page and appends on later ones, and reaching the end of the
 * list raises page through the trailing load-state adapter.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import androidx.core.view.updateLayoutParams
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoCategoryBean
import com.pribedor.common.extensions.launch
import com.pribedor.common.http.handleException
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.adapter.commonVideosAdapter
import com.pribedor.tv.databinding.ItemLatestVideosPageMenusBinding
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding
import com.pribedor.tv.databinding.PageLatestVideosBinding
import com.pribedor.tv.fragments.presenter.HomePagePresenterSelector
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LatestVideosPage : BaseViewBindingActivity<PageLatestVideosBinding>() {

    override fun initBinding() = PageLatestVideosBinding.inflate(layoutInflater)!!

    /**
     * Zero-based page index; the request offset is page times 15, so page 2 asks from index 30.
     */
    var page = 0
    /**
     * Day being shown, as yyyy-MM-dd; onCreate sets it to today before the first load.
     */
    var startDate = ""

    lateinit var videoAdapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemVideoLatestVideosBinding>
    lateinit var helper: QuickAdapterHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()

        // The click handler matches these three labels by exact text to today, one day back and
        // two days back, so the strings must match there; only the first starts selected.
        val menus: ArrayList<VideoCategoryBean> =
            arrayListOf(
                VideoCategoryBean().apply {
                    name = "بۈگۈنكى يېڭى كىنولار"
                    selected = true
                },
                VideoCategoryBean().apply {
                    name = "تۈنۈگۈنكى يېڭى كىنولار"
                    selected = false
                },
                VideoCategoryBean().apply {
                    name = "ئۈلۈشكۈنكى يېڭى كىنولار"
                    selected = false
                },
            )

        // The click handler parses these labels back with the same pattern, so the two patterns
        // must stay identical.
        val formatter = DateTimeFormat.forPattern("d-M كۈنى")
        val now = DateTime.now()

        // Menu entries for 3 to 7 days ago, labelled by date
        for (i in 3..7) {
            val date = now.minusDays(i)
            val weekdayName = formatter.print(date)
            menus.add(VideoCategoryBean().apply {
                name = weekdayName
                selected = false
            })
        }

        ArrayObjectAdapter(HomePagePresenterSelector())

        binding.menus.adapter = menus.createViewBindingRecyclerAdapter<VideoCategoryBean, ItemLatestVideosPageMenusBinding>() {
            onCreate { inflater, parent ->
                ItemLatestVideosPageMenusBinding.inflate(inflater, parent, false)
            }

            onBindViewHolder { holder, _, item ->
                if (item == null) return@onBindViewHolder
                // Posted so the root has been laid out and has a real width when the underline is
                // sized to it.
                holder.binding.title.post {
                    holder.binding.line.updateLayoutParams {
                        width = holder.binding.root.width
                    }
                }
                holder.binding.root.isSelected = item.selected
                holder.binding.title.text = item.name

                // notifyDataSetChanged rebinds every row, so focus is reapplied from the flag to
                // keep it on the clicked item.
                if (item.focused) {
                    holder.binding.item.requestFocus()
                } else {
                    holder.binding.item.clearFocus()
                }

                holder.binding.item.setOnTVClickListener {
                    menus.forEach {
                        it.selected = false
                        it.focused = false
                    }
                    item.selected = true
                    item.focused = true

                    notifyDataSetChanged()

                    val today = DateTime.now().withTimeAtStartOfDay()
                    val formatter = DateTimeFormat.forPattern("d-M كۈنى")

                    // The three fixed labels map directly; any other label falls through to
                    // parsing, and a label that fails to parse falls back to today.
                    val (startTime, endTime) =
                        when (item.name) {
                            "بۈگۈنكى يېڭى كىنولار" -> today to today.plusDays(1)
                            "تۈنۈگۈنكى يېڭى كىنولار" -> today.minusDays(1) to today
                            "ئۈلۈشكۈنكى يېڭى كىنولار" -> today.minusDays(2) to today.minusDays(1)
                            else -> null
                        } ?: try {
                            // The pattern has no year, so the current year is applied; a result
                            // later than today is moved back a year, e.g. a late-December label
                            // seen in early January.
                            val parsed =
                                formatter.parseDateTime(item.name).withYear(today.year)
                                    .let { if (it.isAfter(today)) it.minusYears(1) else it }
                            parsed to parsed.plusDays(1)
                        } catch (e: Exception) {
                            today to today.plusDays(1)
                        }

                    // Resetting page makes loadVideos replace the list instead of appending to it.
                    page = 0
                    startDate = startTime.toString("yyyy-MM-dd")
                    loadVideos(true)
                }
            }
        }


        videoAdapter = commonVideosAdapter()
        helper = QuickAdapterHelper.Builder(videoAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onFailRetry() {
                }

                // Loading is always allowed; the end of the data is signalled only by the
                // NotLoading flag set after each response.
                override fun isAllowLoading(): Boolean {
                    return true
                }

                // page is raised before the request so that the next 15 items are fetched.
                override fun onLoad() {
                    lifecycleScope.launch {
                        page++
                        loadVideos(false)
                    }
                }

            })
            .build()
        binding.recyclerView.adapter = helper.adapter

        // The first load uses today, which matches the preselected first menu entry.
        startDate = DateTime.now().withTimeAtStartOfDay().toString("yyyy-MM-dd")


        loadVideos(true)
    }

    /**
     * Passing true shows the full-screen loading state for a fresh list; paging passes false so
     * the items already shown stay visible.
     */
    fun loadVideos(loading: Boolean) {
        launch({
            if (loading) {
                binding.emptyLayout.showLoading()
            }

            val params = HashMap<String, Any>().apply {
                put("index", page * 15)
                put("count", 15)
                // Both bounds come from startDate, so each request covers one whole day whatever
                // end time the click handler computed.
                put("update_time_start", "$startDate 00:00:00")
                put("update_time_end", "$startDate 23:59:59")
            }

            AppLog.d("${params["update_time_start"]} - ${params["update_time_end"]}")

            val response = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_today_videos(params)
            }
            if (response.isSuccess()) {
                // Page 0 replaces the list; later pages append to it.
                if (page <= 0) {
                    videoAdapter.submitList(response.data)
                } else {
                    videoAdapter.addAll(response.data)
                }
                if (videoAdapter.items.isEmpty()) {
                    binding.emptyLayout.showEmpty()
                } else {
                    // A page shorter than 15 items marks the end of the data.
                    helper.trailingLoadState = LoadState.NotLoading(response.data.size < 15)
                    binding.emptyLayout.showContent()
                }

            } else {
                // A failed response goes to the empty layout with a retry that repeats the same
                // request with the same loading flag.
                response.handleException(binding.emptyLayout) {
                    loadVideos(loading)
                }
            }
        }, {
            // A thrown error is handled the same way, with the same retry.
            it.handleException(binding.emptyLayout) {
                loadVideos(loading)
            }
        }, {
        })
    }


}
