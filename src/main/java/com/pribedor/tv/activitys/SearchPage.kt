/*
 * An Android TV search screen that runs paged keyword searches, either filtered by a menu category
 * or switched to actor search, and pushes each result page into the SearchRowsFragment hosted in
 * rows_container. Editing the text or choosing a category resets page to 0 and calls
 * initData(true), while the fragment's load-more callback advances page and calls initData(false).
 * These paths share page, keyword, selected_category_id, searching_actor and searchGeneration. The
 * generation counter lets a new first-page search drop responses from searches still in flight.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.adapter.AppBaseAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.handleException
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.beans.SearchHistory
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.activitys.search_page.init_zimu
import com.pribedor.tv.databinding.ItemSpecialTagArrowBinding
import com.pribedor.tv.databinding.PageSearchBinding
import com.pribedor.tv.fragments.SearchRowsFragment
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchPage : BaseViewBindingActivity<PageSearchBinding>(), SearchRowsFragment.Callback {
    lateinit var historyAdapter: AppBaseAdapter<SearchHistory>

    var page = 0
    var searching_actor = false
    var selected_category_id = 0//当前所选分类id
    /**
     * Increased only when a page-0 request starts. Each request captures the current value and
     * ignores its own response if the value has changed since.
     */
    private var searchGeneration = 0

    /**
     * A local copy of the category menu whose selected flags drive the highlight, the arrow and
     * focusCategoryBar. After selectCategoryItem, exactly one entry is flagged.
     */
    private val menuCategory = arrayListOf<CommonBean>()

    var keyword: String = ""
    val categorys = MutableLiveData<List<VideoCategoryTypes>>()

    override fun initBinding(): PageSearchBinding {
        return PageSearchBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment has to exist before initData runs. Results reach it only through
        // getRowsFragment(), so without it the first response would be lost.
        initRowsFragment(savedInstanceState)
        init_zimu()
        initActions()
        initCategorys()
        initSearchInput()
        initData()
    }

    private fun initRowsFragment(savedInstanceState: Bundle?) {
        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would discard that restored instance.
        if (savedInstanceState != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.rows_container, SearchRowsFragment())
            .commitNow()
    }

    private fun initActions() {
        binding.back.tvClick { finish() }
        binding.searchEdittext.setOnFocusChangeListener { _, hasFocus ->
            binding.searchLayout.isSelected = hasFocus
        }
    }

    private fun initSearchInput() {
        binding.searchEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // Each text change starts a new first-page search. Responses from the previous keyword
            // are dropped by the generation check.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = text?.toString().orEmpty()
                page = 0
                initData(true)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun initCategorys() {
        // The category bar is built only when appConfig is present. Without it, menuCategory stays
        // empty and the bar shows no items.
        AppContext.appConfig?.let { config ->
            menuCategory.clear()
            // Deep copy so that selection state does not leak into the shared menu list
            menuCategory.addAll(Gson().fromJson(Gson().toJson(AppContext.app_menu_category), object : TypeToken<ArrayList<CommonBean>>() {}.type))

            binding.categorys.initAppDirection()
            binding.categorys.adapter = createViewBindingRecyclerAdapter(menuCategory) {
                onCreate { inflater, parent ->
                    ItemSpecialTagArrowBinding.inflate(inflater, parent, false)
                }

                onBindViewHolder { holder, pos, item ->
                    if (item == null) return@onBindViewHolder
                    holder.binding.title.isSelected = item.selected
                    holder.binding.arrow.visiable = item.selected
                    holder.binding.title.text = if (isUg()) item.name else item.cn_name
                    // Moving D-pad focus onto a category selects it, so browsing the bar triggers
                    // searches. A false result from updateCategorySelection keeps re-focusing the
                    // current entry from re-requesting.
                    holder.binding.item.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus && updateCategorySelection(item, pos)) {
                            page = 0
                            initData(true)
                        }
                    }
                    holder.binding.item.setOnClickListener {
                        if (updateCategorySelection(item, pos)) {
                            page = 0
                            initData(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the id, the actor mode or the row's selected flag differs from the
     * current state. Focusing the entry that is already selected returns false.
     */
    private fun updateCategorySelection(item: CommonBean, position: Int): Boolean {
        if (
            selected_category_id == item.id &&
            searching_actor == item.is_actor &&
            menuCategory.getOrNull(position)?.selected == true
        ) {
            return false
        }
        searching_actor = item.is_actor
        selected_category_id = item.id
        selectCategoryItem(position)
        return true
    }

    private fun selectCategoryItem(position: Int) {
        // This is -1 when nothing is selected yet, as on first display. In that case only the new
        // row is redrawn.
        val previousSelected = menuCategory.indexOfFirst { it.selected }
        if (previousSelected == position) return
        menuCategory.forEach { it.selected = false }
        menuCategory[position].selected = true
        binding.categorys.adapter?.notifyItemChanged(position)
        if (previousSelected != -1) {
            binding.categorys.adapter?.notifyItemChanged(previousSelected)
        }
    }

    override fun onLoadMoreRequested() {
        // The page is advanced before the request. If the request fails, initData steps it back.
        page++
        initData(false)
    }

    fun initData(loading: Boolean = true) {
        // Snapshots page, so the offset, the first-page checks and any rollback all use this
        // request's page even if page changes while it runs.
        val requestPage = page
        // A first-page request starts a new search; responses from earlier searches are dropped.
        if (requestPage <= 0) searchGeneration++
        val generation = searchGeneration
        if (loading) binding.emptyLayout.showLoading()
        launch({
            val params = HashMap<String, Any>()
            if (selected_category_id > 0) {
                params["flag_id"] = selected_category_id
            }
            params["key_word"] = keyword
            // The offset counts rows, not pages. For example, page 2 gives index 32 with count 16.
            params["index"] = requestPage * 16
            params["count"] = 16
            params["search_actor"] = searching_actor

            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.search_videos(params)
            }
            // A newer first-page search has started, so this response belongs to an old keyword or
            // category.
            if (generation != searchGeneration) return@launch
            if (result.isSuccess()) {
                if (searching_actor) {
                    val actors = result.data.actors.orEmpty()
                    // The second argument replaces the list on page 0 instead of appending. The
                    // third argument assumes more results only after a full page, so 16 actors
                    // allows another load and 10 ends paging.
                    getRowsFragment()?.submitActors(actors, requestPage <= 0, actors.size >= 16)
                    // The empty view is shown only for an empty first page. An empty later page
                    // keeps the rows already shown.
                    if (requestPage <= 0 && actors.isEmpty()) {
                        binding.emptyLayout.showEmpty()
                    } else {
                        binding.emptyLayout.showContent()
                    }
                } else {
                    val movies = result.data.movies.orEmpty()
                    getRowsFragment()?.submitVideos(movies, requestPage <= 0, movies.size >= 16)
                    if (requestPage <= 0 && movies.isEmpty()) {
                        binding.emptyLayout.showEmpty()
                    } else {
                        binding.emptyLayout.showContent()
                    }
                }
            } else {
                // Undoes the increment from onLoadMoreRequested. For example, if loading page 3
                // fails, page returns to 2 and the retry sets it back to 3 before rerunning the
                // same request.
                if (requestPage > 0) page = requestPage - 1
                getRowsFragment()?.finishLoading()
                result.handleException(binding.emptyLayout) {
                    page = requestPage
                    initData(loading)
                }
            }
        }, { throwable ->
            if (generation != searchGeneration) return@launch
            if (requestPage > 0) page = requestPage - 1
            getRowsFragment()?.finishLoading()
            throwable.handleException(binding.emptyLayout) {
                page = requestPage
                initData(loading)
            }
        }, {
            loaded()
        })
    }

    private fun getRowsFragment(): SearchRowsFragment? {
        return supportFragmentManager.findFragmentById(R.id.rows_container) as? SearchRowsFragment
    }

    fun focusCategoryBar(): Boolean {
        // Falls back to the first entry when none is selected. The focus request is posted so it
        // runs after scrolling has laid out that row, and the method always returns true.
        val selectedIndex = menuCategory.indexOfFirst { it.selected }.takeIf { it >= 0 } ?: 0
        binding.categorys.scrollToPosition(selectedIndex)
        binding.categorys.post {
            binding.categorys.findViewHolderForAdapterPosition(selectedIndex)?.itemView?.requestFocus()
        }
        return true
    }
}
