/*
 * Shows a TV browse screen as a leanback rows list: first one horizontal chip row per filter type
 * returned by the server, then rows of up to five videos, loaded fifteen at a time. Filter ids
 * passed in the arguments seed the query map, then the category types are fetched, the filter rows
 * are rendered, and only after that is the first video page requested. Selecting a row near the
 * end loads the next page, and clicking a chip rewrites the query and reloads from page zero. A
 * sequence counter drops stale responses, and pending focus and scroll targets carry selection
 * across asynchronous binds.
 */
package com.pribedor.tv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseOnItemViewSelectedListener
import androidx.leanback.widget.ClassPresenterSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findTextView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.findViewOrNull
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.err
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.kino.beans.VideoCategoryTypes.CategoriesDTO
import com.pribedor.kino.http.success
import com.pribedor.tv.R
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.ItemSelectVideoCategoryHorizontalBinding
import com.pribedor.tv.databinding.ItemTurlarFilterRowBinding
import com.pribedor.tv.databinding.ItemTurlarPageMovieListContainerBinding
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.presenter.AppRowPresenterAdapter
import com.pribedor.tv.presenter.createRowPresenterAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TurlarRowsFragment : RowsSupportFragment() {

    companion object {

        /**
         * Argument keys shared by newInstance, which writes them, and onCreate, which reads them
         * back.
         */
        private const val ARG_CATEGORY_ID = "category_id"
        private const val ARG_FLAG_ID = "flag_id"
        private const val ARG_REGION_ID = "region_id"
        private const val ARG_LANGUAGE_ID = "language_id"
        /**
         * Videos per movie row; this matches the five layout slots bound in moreMovieAdapter.
         */
        private const val MOVIE_ROW_SIZE = 5

        /**
         * 创建带筛选参数的实例
         */
        fun newInstance(
            categoryId: Int = 0,
            flagId: Int = 0,
            regionId: Int = 0,
            languageId: Int = 0,
        ) = TurlarRowsFragment().apply {
            // Zero ids are stored as well; onCreate treats a value of 0 as no filter and leaves it
            // out of requestMap.
            arguments = bundleOf(
                ARG_CATEGORY_ID to categoryId,
                ARG_FLAG_ID to flagId,
                ARG_REGION_ID to regionId,
                ARG_LANGUAGE_ID to languageId,
            )
        }
    }

    /**
     * Minimum gap between accepted D-pad key-downs; lastKeyDownTime is shared by chips and movie
     * cards, so the throttle spans both kinds of row.
     */
    private val SCROLL_DELAY_MS = 250L
    private var lastKeyDownTime = 0L

    // 来自 arguments 的筛选参数（单选）
    private var categoryId = 0
    private var flagId = 0
    private var regionId = 0
    private var languageId = 0

    /**
     * Zero-based page index; getVideos turns it into the request offset page * 15.
     */
    internal var page = 0
    internal var hasMore = true
    /**
     * Stops the selection listener from starting another page load while one is in flight.
     */
    private var isLoading = false
    /**
     * Incremented by each getVideos call; callbacks compare their captured value to it so that
     * results of a superseded request, such as a page load overtaken by a chip click, are ignored.
     */
    private var requestSeq = 0

    private lateinit var arrayAdapter: ArrayObjectAdapter
    /**
     * Holds the filter-row index, the row key and the chip position of the preselected chip; the
     * row index drives the vertical scroll and the key and position drive the horizontal scroll,
     * which also clears it.
     */
    private var pendingInitialSelection: Triple<Int, String, Int>? = null
    /**
     * Chip key and position to refocus after a reload, because replacing the movie rows can move
     * focus away from the clicked chip.
     */
    internal var pendingCategoryFocus: Pair<String, Int>? = null

    /**
     * Query sent to get_videos: filter keys appear only while a non-zero id is chosen, and index
     * and count are rewritten on every call.
     */
    internal val requestMap = HashMap<String, Any>()
    /**
     * Also marks the adapter boundary: positions below categoryRows.size are filter rows and
     * everything after them is movie rows.
     */
    internal val categoryRows = ArrayList<TurlarFilterRowClass>()
    /**
     * Keyed by row key and reused across rebinds, so chip selection state survives recycling of
     * the filter row view.
     */
    internal val categoryAdapters = HashMap<String, AppBaseViewBindingAdapter<CategoriesDTO, ItemSelectVideoCategoryHorizontalBinding>>()
    /**
     * Last RecyclerView bound for each row key, used by the focus and scroll helpers.
     */
    internal val categoryRecyclerViews = HashMap<String, RecyclerView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 从 arguments 读取筛选参数
        categoryId = arguments?.getInt(ARG_CATEGORY_ID, 0) ?: 0
        flagId = arguments?.getInt(ARG_FLAG_ID, 0) ?: 0
        regionId = arguments?.getInt(ARG_REGION_ID, 0) ?: 0
        languageId = arguments?.getInt(ARG_LANGUAGE_ID, 0) ?: 0

        // 初始化请求参数（大于 0 才加入）
        if (categoryId > 0) requestMap["category_id"] = categoryId
        if (flagId > 0) requestMap["flag_id"] = flagId
        if (regionId > 0) requestMap["region_id"] = regionId
        if (languageId > 0) requestMap["language_id"] = languageId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picks the presenter by the class of each row object: TurlarFilterRowClass gets the chip
        // row and MoreMovieClass gets the five-slot movie row.
        val presenterSelector = ClassPresenterSelector().apply {
            addClassPresenter(TurlarFilterRowClass::class.java, filterRowAdapter())
            addClassPresenter(MoreMovieClass::class.java, moreMovieAdapter())
        }

        arrayAdapter = ArrayObjectAdapter(presenterSelector)
        adapter = arrayAdapter

        // Filter rows never trigger paging. For example, with 4 filter rows and 3 movie rows the
        // size is 7, so selecting position 5 or 6 loads the next page when hasMore is true and no
        // load is running.
        onItemViewSelectedListener = BaseOnItemViewSelectedListener<Any> { _, item, _, row ->
            val selected = row ?: item ?: return@BaseOnItemViewSelectedListener
            val index = arrayAdapter.indexOf(selected)
            if (index < categoryRows.size) return@BaseOnItemViewSelectedListener
            // The page is advanced before the request; the error and exception paths step it back.
            if (index >= arrayAdapter.size() - 2 && hasMore && !isLoading) {
                page++
                getVideos(false, false)
            }
        }

        // 初始化：先拉分类，再拉视频
        getCategorys()
    }

    /**
     * Focuses the selected chip of the first filter row, or chip 0 when none is selected; returns
     * false when there are no filter rows or that row's RecyclerView has not been bound yet.
     */
    fun focusFirstFilterRow(): Boolean {
        val row = categoryRows.firstOrNull() ?: return false
        val target = row.key
        val recyclerView = categoryRecyclerViews[target ?: return false] ?: return false
        val pos = categoryAdapters[target ?: return false]?.items?.indexOfFirst { it.selected }?.takeIf { it >= 0 } ?: 0
        recyclerView.scrollToPosition(pos)
        // Posted so that focus is requested after the scroll has laid out the target view holder.
        recyclerView.post {
            recyclerView.findViewHolderForAdapterPosition(pos)?.itemView?.requestFocus()
        }
        return true
    }

    // ── 网络请求 ──────────────────────────────────────────────────────────────

    private fun getCategorys() {
        // The second lambda receives exceptions thrown by the request block and only logs them.
        launch({
            val map = hashMapOf<String, Any>(
                "category_ids" to intArrayOf(0),
                "index" to 0,
                "count" to 0
            )
            withContext(Dispatchers.IO) {
                AppHttpClient.api.get_video_category_types(map)
            }.success { type ->
                categoryRows.clear()
                // Each chip gets its type's key and key_id so that a click can write
                // requestMap[key_id]; only the chip whose id equals the preselected id is marked
                // selected.
                type.data.forEach { data ->
                    val selectedId = getSelectedIdByKey(data.key)
                    data.categories.forEach {
                        it.key = data.key
                        it.key_id = data.key_id
                        it.selected = selectedId > 0 && it.id == selectedId
                    }
                    // The inserted id-0 chip is selected when this key had no preselection; for
                    // example, regionId = 0 leaves the region row on that chip.
                    prependAllCategory(data, selectedId <= 0)
                    val title = getFilterTitle(data.key)
                    // Types without a known title are not shown as rows, even though their chips
                    // were already updated above.
                    if (title.isNotEmpty()) {
                        categoryRows.add(
                            TurlarFilterRowClass(
                                data.key,
                                title,
                                data.categories.toArrayList()
                            )
                        )
                    }
                }
                // Order matters: rows must be in the adapter before the initial selection is
                // cached and scrolled to, and videos are requested last so movie rows land after
                // the filter rows.
                renderCategoryRows()
                cacheInitialSelection()
                scrollToInitialSelectionIfNeeded()
                getVideos(false, true)
            }.err {
                AppLog.d(it.message ?: "getCategorys error")
            }
        }, {
            AppLog.d(it.message ?: "getCategorys exception")
        })
    }

    internal fun getVideos(loading: Boolean = true, first: Boolean = false) {
        // For example, page 2 gives index 30 and count 15.
        requestMap["index"] = page * 15
        requestMap["count"] = 15
        // Set before the request starts. It is reset in the last callback passed to launch, once
        // the latest request finishes.
        isLoading = true
        val seq = ++requestSeq

        launch({
            withContext(Dispatchers.IO) {
                AppHttpClient.api.get_videos(requestMap)
            }.success { res ->
                if (seq == requestSeq) {
                    // A full page of 15 means more may follow; any shorter page ends paging.
                    hasMore = res.data.size >= 15
                    // Page 0 comes from the first load or a chip click, so the old movie rows are
                    // replaced; later pages are appended.
                    renderMovieRows(res.data, page <= 0)
                    restorePendingCategoryFocus()
                }
            }.err {
                if (seq == requestSeq) {
                    // Undoes the page increment so the same page is requested again the next time
                    // a row near the end is selected.
                    if (page > 0) page--
                    restorePendingCategoryFocus()
                }
                AppLog.d(it.message ?: "getVideos error")
            }
        }, {
            // The exception path also rolls the page back, but it does not restore chip focus.
            if (seq == requestSeq && page > 0) page--
            AppLog.d(it.message ?: "getVideos exception")
        }, {
            // Only the newest request clears the flag, so an older request finishing late cannot
            // unlock paging while a newer one is still running.
            if (seq == requestSeq) isLoading = false
        })
    }

    // ── 渲染 ──────────────────────────────────────────────────────────────────

    internal fun renderCategoryRows() {
        // Clearing also removes any movie rows, which keeps the filter rows at positions 0 through
        // categoryRows.size - 1.
        arrayAdapter.clear()
        categoryRows.forEach { arrayAdapter.add(it) }
    }

    internal fun renderMovieRows(videos: List<ItemVideoBean>, replace: Boolean) {
        if (replace) {
            // For example, with 4 filter rows and a size of 10, old is 6 and positions 4 through 9
            // are removed.
            val old = arrayAdapter.size() - categoryRows.size
            if (old > 0) arrayAdapter.removeItems(categoryRows.size, old)
        }
        // For example, 12 videos become rows of 5, 5 and 2; the three empty slots in the last row
        // are hidden by bindMovieLayout(null).
        videos.chunked(MOVIE_ROW_SIZE).forEach {
            arrayAdapter.add(MoreMovieClass(it))
        }
    }

    // ── FilterRow Presenter ───────────────────────────────────────────────────

    private fun filterRowAdapter(): AppRowPresenterAdapter<Any?, ItemTurlarFilterRowBinding> {
        return createRowPresenterAdapter {
            onCreate { inflater, parent ->
                ItemTurlarFilterRowBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, item ->
                val row = item as TurlarFilterRowClass
                val recyclerView = holder.binding.categoryList.apply {
                    // Records the recycler currently showing this key for focusFirstFilterRow and
                    // restorePendingCategoryFocus.
                    categoryRecyclerViews[row.key] = this
                    // A recycled row view already has its layout manager, so setup runs only once
                    // per view.
                    if (layoutManager == null) {
                        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        initAppDirection()
                        itemAnimator = null
                    }
                }
                // The adapter is created once per key, and its click handler keeps the
                // recyclerView it was created with.
                val category = categoryAdapters.getOrPut(row.key) {
                    createCategoryAdapter(row, recyclerView)
                }
                recyclerView.adapter = category
                // A copy of the list is submitted, but the chip objects are shared, so selection
                // flags changed on click are visible through both.
                category.submitList(row.items.toArrayList())
                scrollCategoryRowToInitialSelectionIfNeeded(row.key, recyclerView)
            }
        }
    }

    // ── 分类适配器（横向滚动 Chip） ────────────────────────────────────────────

    internal fun createCategoryAdapter(row: TurlarFilterRowClass, recyclerView: RecyclerView): AppBaseViewBindingAdapter<CategoriesDTO, ItemSelectVideoCategoryHorizontalBinding> {
        // Declared first so that the click handler built inside the lambda can refer to the
        // adapter being created.
        lateinit var rowAdapter: AppBaseViewBindingAdapter<CategoriesDTO, ItemSelectVideoCategoryHorizontalBinding>
        rowAdapter = createViewBindingRecyclerAdapter {
            onCreate { inflater, parent ->
                ItemSelectVideoCategoryHorizontalBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, position, item ->
                val data = item ?: return@onBindViewHolder
                holder.binding.title.text = if (isUg()) data.name else data.cnName
                holder.binding.title.isSelected = data.selected
                holder.binding.item.isSelected = data.selected

                holder.binding.item.setOnKeyListener { v, keyCode, event ->
                    if (shouldConsumeRapidScroll(keyCode, event)) return@setOnKeyListener true
                    // Pressing up on the first filter row is consumed and moves focus to the
                    // activity's top bar when the host is TurlarPage.
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP && row.key == categoryRows.firstOrNull()?.key) {
                        (activity as? TurlarPage)?.focusTopBar()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }

                holder.binding.item.tvClick(){
                    // Clears the old selection, marks this chip and repaints both positions,
                    // remembers the chip for refocus, then resets the page and reloads with the
                    // new filter.
                    val currentSelected = row.items.indexOfFirst { it.selected }
                    row.items.forEach { it.selected = false }
                    data.selected = true
                    pendingCategoryFocus = row.key to position
                    if (currentSelected >= 0) rowAdapter.notifyItemChanged(currentSelected)
                    rowAdapter.notifyItemChanged(position)
                    recyclerView.post {
                        recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
                    }
                    page = 0
                    // The id-0 chip removes this filter from the query; any other chip sets its
                    // key_id to the chosen id.
                    if (data.id == 0) requestMap.remove(data.key_id)
                    else requestMap[data.key_id] = data.id
                    getVideos(true)
                }
            }
        }
        return rowAdapter
    }

    // ── 影片行 Presenter ──────────────────────────────────────────────────────

    private fun moreMovieAdapter(): AppRowPresenterAdapter<Any?, ItemTurlarPageMovieListContainerBinding> {
        return createRowPresenterAdapter {
            onCreate { inflater, parent ->
                ItemTurlarPageMovieListContainerBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, item ->
                val data = item as MoreMovieClass
                // Slots past the end of a short row get null and are hidden.
                listOf(holder.binding.layout1, holder.binding.layout2, holder.binding.layout3, holder.binding.layout4, holder.binding.layout5)
                    .forEachIndexed { i, container -> bindMovieLayout(container, data.data.getOrNull(i)) }
            }

            // On unbind all five slots are reset, which clears their images and titles.
            onUnBindViewHolder { v ->
                bindMovieLayout(v.findView(R.id.layout1), null)
                bindMovieLayout(v.findView(R.id.layout2), null)
                bindMovieLayout(v.findView(R.id.layout3), null)
                bindMovieLayout(v.findView(R.id.layout4), null)
                bindMovieLayout(v.findView(R.id.layout5), null)
            }

        }
    }

    internal fun bindMovieLayout(container: View, movie: ItemVideoBean?) {
        val image = container.findImageView(R.id.imageView)
        val title = container.findTextView(R.id.title)
        if (movie == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the cards in a short last row
            // keep their positions.
            container.visibility = View.INVISIBLE
            image?.clear()
            title.text = ""
            return
        }
        container.visibility = View.VISIBLE
        image?.load(movie.preview_poster_url ?: "")
        title.text = if (isUg()) movie.name else movie.cnName
        // A click opens VideoDetailPage with the video id under the extra "id".
        container.findViewOrNull(R.id.item)?.let { itemView ->
            itemView.tvClick {
                startActivity(
                    Intent(requireContext(), VideoDetailPage::class.java).putExtra("id", movie.id)
                )
            }
            itemView.setOnKeyListener { v, keyCode, event ->
                if (shouldConsumeRapidScroll(keyCode, event)) return@setOnKeyListener true
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    val next = FocusFinder.getInstance()
                        .findNextFocus(v.rootView as ViewGroup, v, View.FOCUS_RIGHT)
                    if (next?.id == R.id.homePageMenuItem) return@setOnKeyListener false
                }
                false
            }
        }
    }

    // ── 工具方法 ──────────────────────────────────────────────────────────────

    internal fun shouldConsumeRapidScroll(keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down events of the four D-pad directions are throttled; key-ups and other keys
        // always pass.
        if (event.action != KeyEvent.ACTION_DOWN) return false
        if (keyCode != KeyEvent.KEYCODE_DPAD_DOWN && keyCode != KeyEvent.KEYCODE_DPAD_UP
            && keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT
        ) return false
        val now = System.currentTimeMillis()
        // A consumed press does not move the timestamp: with one accepted at 1000 ms, a press at
        // 1200 is dropped and a press at 1260 is accepted.
        if (now - lastKeyDownTime < SCROLL_DELAY_MS) return true
        lastKeyDownTime = now
        return false
    }

    /**
     * Posted so that it runs after the adapter changes from the reload; the pending value is
     * cleared only inside the runnable, and it stays set if no recycler is registered for the key.
     */
    internal fun restorePendingCategoryFocus() {
        val pending = pendingCategoryFocus ?: return
        val (key, position) = pending
        val rv = categoryRecyclerViews[key] ?: return
        rv.post {
            rv.scrollToPosition(position)
            rv.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
            pendingCategoryFocus = null
        }
    }

    internal fun cacheInitialSelection() {
        // One candidate per row that has a selected chip; for example, if the category row has its
        // id-0 chip selected and the region row has id 7, the region row wins.
        val candidates = categoryRows.mapIndexedNotNull { index, row ->
            val selectedItem = row.items.indexOfFirst { it.selected }
            selectedItem.takeIf { it >= 0 }?.let { Triple(index, row.key, it) }
        }
        // 优先取选中项 id 大于 0 的行，否则取第一个有选中项的行
        pendingInitialSelection = candidates.firstOrNull { (rowIndex, _, selectedItem) ->
            (categoryRows[rowIndex].items.getOrNull(selectedItem)?.id ?: 0) > 0
        } ?: candidates.firstOrNull()
    }

    internal fun scrollToInitialSelectionIfNeeded() {
        // Only the row index is used here; posting waits for layout, and the isAdded check skips
        // the work if the fragment has been detached in the meantime.
        val (rowIndex) = pendingInitialSelection ?: return
        view?.post {
            if (!isAdded) return@post
            verticalGridView.scrollToPosition(rowIndex)
            setSelectedPosition(rowIndex, false)
        }
    }

    /**
     * Runs on every filter row bind, but only the row matching the pending key scrolls; clearing
     * the pending value afterwards stops later rebinds from scrolling again.
     */
    internal fun scrollCategoryRowToInitialSelectionIfNeeded(key: String, recyclerView: RecyclerView) {
        val (_, pendingKey, selectedItem) = pendingInitialSelection ?: return
        if (pendingKey != key) return
        recyclerView.post {
            recyclerView.scrollToPosition(selectedItem)
            pendingInitialSelection = null
        }
    }

    /** 根据 key 从筛选参数中返回对应 id（0 表示"全部"） */
    internal fun getSelectedIdByKey(key: String): Int = when (key) {
        "category" -> categoryId
        "flag"     -> flagId
        "region"   -> regionId
        "language" -> languageId
        else       -> 0
    }

    /** 在列表头插入一个"全部"选项 */
    internal fun prependAllCategory(data: VideoCategoryTypes, selected: Boolean) {
        // The extra chip shares the row's key and key_id, and its id of 0 is what makes a click
        // remove the filter.
        val allItem = VideoCategoryTypes.CategoriesDTO().apply {
            id = 0
            name = "بارلىق"
            cnName = "بارلىق"
            key = data.key
            key_id = data.key_id
            this.selected = selected
        }
        // Inserting at index 0 shifts every server chip one position to the right, so all stored
        // chip positions count this chip.
        data.categories.add(0, allItem)
    }

    /** key → 筛选行标题 */
    internal fun getFilterTitle(key: String): String = when (key) {
        "category" -> "تۈر"
        "flag"     -> "سەھىپە"
        "region"   -> "رايون"
        "language" -> "تىل"
        else       -> ""
    }
}
