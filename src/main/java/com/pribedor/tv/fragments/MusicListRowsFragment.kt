/*
 * Shows a paged list of videos as Leanback rows of five cells, inside a StatefulLayout that
 * switches between loading, empty, error and content. onCreateView nests the rows view in that
 * layout, and onViewCreated installs the row presenter and a selection listener that asks for the
 * next page near the end of the list. loadMoreVideos fetches one page at a time, submitVideos
 * splits it into MusicListMovieRowClass rows, and bindMovieLayout fills each cell. The fields
 * page, isLoadingMore and hasMore are shared between these steps so that requests never overlap
 * and stop once the data runs out.
 */
package com.pribedor.tv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.BaseOnItemViewSelectedListener

import com.gturedi.views.StatefulLayout
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findTextView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.findViewOrNull
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.handleException
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.activitys.MusicListPage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.ItemHomepageMovieListContainerBinding
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.presenter.AppRowPresenterAdapter
import com.pribedor.tv.presenter.createRowPresenterAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Music list in five-column rows.
 */
class MusicListRowsFragment : RowsSupportFragment() {
    /**
     * Assigned in onViewCreated, so focusFirstRow checks isInitialized before using it.
     */
    lateinit var arrayAdapter: ArrayObjectAdapter

    /**
     * flag_id stays fixed, while index and count are overwritten before each request.
     */
    val requestMap = hashMapOf<String, Any>("flag_id" to 6)

    /**
     * Count of pages already loaded. It advances after each successful response except an empty
     * first page.
     */
    private var page = 0
    /**
     * Set when a request starts and cleared in the launch's last block, so selection events cannot
     * start a second request meanwhile.
     */
    private var isLoadingMore = false
    /**
     * Turns false once a page returns fewer than PAGE_SIZE items, which ends paging.
     */
    private var hasMore = true
    /**
     * Nulled in onDestroyView, so late callbacks that reach it through ?. do nothing.
     */
    private var emptyLayout: StatefulLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls back to an empty View when super returns null, so the container below always gets
        // a child.
        val rowsView = super.onCreateView(inflater, container, savedInstanceState)
            ?: View(requireContext())
        val root = inflater.inflate(R.layout.fragment_main_stateful, container, false)
        val statefulLayout = root.findViewById<StatefulLayout>(R.id.emptyLayout)
        val contentContainer = root.findViewById<FrameLayout>(R.id.contentContainer)
        (rowsView.parent as? ViewGroup)?.removeView(rowsView)
        contentContainer.addView(
            rowsView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        emptyLayout = statefulLayout
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the first response switches to content, empty or an error state.
        emptyLayout?.showLoading()
        val rowPresenterSelector = ClassPresenterSelector()
        // This is the only registered row class, so every item added to arrayAdapter must be a
        // MusicListMovieRowClass.
        rowPresenterSelector.addClassPresenter(MusicListMovieRowClass::class.java, movieRowAdapter())
        arrayAdapter = ArrayObjectAdapter(rowPresenterSelector)
        adapter = arrayAdapter
        // The row is preferred over the item. With 5 rows, selecting index 3 or 4 loads more,
        // while an unknown row gives indexOf -1 and loads nothing.
        onItemViewSelectedListener = BaseOnItemViewSelectedListener<Any> { _, item, _, row ->
            val selected = row ?: item ?: return@BaseOnItemViewSelectedListener
            val index = arrayAdapter.indexOf(selected)
            if (index >= arrayAdapter.size() - 2 && hasMore && !isLoadingMore) {
                loadMoreVideos()
            }
        }
        loadMoreVideos()
    }

    /**
     * Returns true when there are rows and focus has been scheduled. The work is posted so that it
     * runs after layout, and it rechecks the state because the fragment may be detached by then.
     */
    fun focusFirstRow(): Boolean {
        if (!::arrayAdapter.isInitialized) return false
        if (arrayAdapter.size() <= 0) return false
        view?.post {
            if (!isAdded || arrayAdapter.size() <= 0) return@post
            verticalGridView.scrollToPosition(0)
            setSelectedPosition(0, false)
            verticalGridView.requestFocus()
        }
        return true
    }

    /**
     * Loads the next page of videos from the backend and appends five videos per Leanback row.
     */
    private fun loadMoreVideos() {
        if (isLoadingMore || !hasMore) return

        // The page is captured so the response handler uses the page that was actually requested.
        val currentPage = page
        isLoadingMore = true
        // Offset in items: for example page 2 gives index 30 and count 15.
        requestMap["index"] = currentPage * PAGE_SIZE
        requestMap["count"] = PAGE_SIZE
        launch(
            {
                val result = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_videos(requestMap)
                }
                if (result.isSuccess()) {
                    val videos = result.data
                    // A full page of 15 keeps hasMore true, while 12 items set it to false.
                    hasMore = videos.size >= PAGE_SIZE
                    // The first page replaces any existing rows, so a retried first load does not
                    // duplicate them.
                    submitVideos(videos, currentPage <= 0)
                    // An empty first page shows the empty state and leaves page at 0.
                    if (currentPage <= 0 && videos.isEmpty()) {
                        emptyLayout?.showEmpty()
                    } else {
                        emptyLayout?.showContent()
                        page = currentPage + 1
                    }
                } else {
                    // A failed response is handed to the layout together with loadMoreVideos as
                    // its retry action.
                    emptyLayout?.let { layout -> result.handleException(layout) { loadMoreVideos() } }
                }
            },
            { error ->
                emptyLayout?.let { layout -> error.handleException(layout) { loadMoreVideos() } }
            },
            {
                // Clearing the flag here lets a later selection or retry load again.
                isLoadingMore = false
            }
        )
    }

    private fun submitVideos(videos: List<ItemVideoBean>, replace: Boolean) {
        if (replace) {
            arrayAdapter.clear()
        }
        // For example 15 videos make 3 full rows, and 12 make rows of 5, 5 and 2. Cells with no
        // video are hidden during binding.
        videos.chunked(MOVIE_ROW_SIZE).forEach { chunk ->
            arrayAdapter.add(MusicListMovieRowClass(chunk))
        }
    }

    private fun movieRowAdapter(): AppRowPresenterAdapter<Any, ItemHomepageMovieListContainerBinding> = createRowPresenterAdapter {
        onCreate { inflater, parent ->
            ItemHomepageMovieListContainerBinding.inflate(inflater, parent, false)
        }
        onBindViewHolder { holder, item ->
            item as MusicListMovieRowClass
            // The row's position decides whether DPAD_UP may leave the list toward the top bar.
            val rowIndex = arrayAdapter.indexOf(item)
            val isFirstRow = rowIndex == 0
            listOf(
                holder.binding.layout1,
                holder.binding.layout2,
                holder.binding.layout3,
                holder.binding.layout4,
                holder.binding.layout5,
            ).forEachIndexed { index, layout ->
                bindMovieLayout(layout, item.data.getOrNull(index), isFirstRow)
            }
        }
        // Recycled holders are reset so they keep no image, text or listener from the last row.
        onUnBindViewHolder { holder ->
            listOf(
                holder.findView(R.id.layout1),
                holder.findView(R.id.layout2),
                holder.findView(R.id.layout3),
                holder.findView(R.id.layout4),
                holder.findView(R.id.layout5),
            ).forEach { view ->
                bindMovieLayout(view, null, false)
            }
        }
    }

    private fun bindMovieLayout(view: View, bean: ItemVideoBean?, isFirstRow: Boolean) {
        val imageView = view.findImageView(R.id.imageView)
        val titleView = view.findTextView(R.id.title)
        val vipTagView = view.findImageView(R.id.vipTag)
        val ratingView = view.findTextView(R.id.douban)
        val starView = view.findImageView(R.id.star)
        val itemView = view.findViewOrNull(R.id.item)
        if (bean == null) {
            // INVISIBLE rather than GONE keeps the empty cell's space in the row.
            view.visibility = View.INVISIBLE
            imageView?.clear()
            vipTagView?.clear()
            starView?.clear()
            titleView.text = ""
            ratingView.text = ""
            itemView?.setOnClickListener(null)
            itemView?.setOnKeyListener(null)
            return
        }
        view.visibility = View.VISIBLE
        imageView?.load(bean.preview_poster_url ?: "")
        vipTagView?.load(R.drawable.item_video_vip_tag)
        starView?.load(R.drawable.playpage_yellow_star)
        titleView.text = if (isUg()) bean.name ?: "" else bean.cnName ?: ""
        // A missing rating is shown as "1.0".
        ratingView.text = bean.douban ?: "1.0"
        // The tag appears only for non-VIP users, and only on videos whose buy_state is VIP or
        // BUY_OR_VIP.
        if (!AppContext.isVipUser()) {
            when (bean.buy_state) {
                ItemVideoBean.BuyState.VIP, ItemVideoBean.BuyState.BUY_OR_VIP -> {
                    vipTagView?.show()
                }
                else -> {
                    vipTagView?.gone()
                }
            }
        } else {
            vipTagView?.gone()
        }
        // Opens VideoDetailPage and passes the video id under the key "id".
        itemView?.tvClick {
            startActivity(
                Intent(requireContext(), VideoDetailPage::class.java).apply {
                    putExtra("id", bean.id)
                }
            )
        }
        // Returning true consumes the key only when the host activity's focusTopBar succeeds.
        // Otherwise false leaves focus handling to Leanback.
        itemView?.setOnKeyListener { _, keyCode, event ->
            if (isFirstRow && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // On the first row, DPAD_UP moves focus to the page's top bar.
                ((activity as? MusicListPage)?.focusTopBar()) == true
            } else {
                false
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no pending callback touches the destroyed layout.
        emptyLayout = null
        super.onDestroyView()
    }

    companion object {
        private const val MOVIE_ROW_SIZE = 5
        /**
         * A multiple of MOVIE_ROW_SIZE, so each full page forms exactly three full rows.
         */
        private const val PAGE_SIZE = 15
    }
}
