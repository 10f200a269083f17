/*
 * Shows a Leanback rows screen of actor filter rows, followed by actor rows of up to five cards
 * each. After the view is created, getCategorys fetches the category groups and turns each into a
 * horizontal filter row. It then starts the first getActors call, which uses the ids passed in as
 * arguments. Selecting one of the last actor rows loads the next page of 50. Clicking a category
 * resets paging and reloads with every selected id. requestSeq makes sure only the newest request
 * changes the paging state, and pendingCategoryFocus puts focus back on the clicked category once
 * the reload finishes.
 */
package com.pribedor.tv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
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
import com.pribedor.kino.http.success
import com.pribedor.tv.R
import com.pribedor.tv.activitys.ActorDetailPage
import com.pribedor.tv.activitys.ActorListPage
import com.pribedor.tv.beans.ActorCategoryTypeBean
import com.pribedor.tv.beans.ActorCategoryTypeBean.CategoriesDTO
import com.pribedor.tv.beans.ActorListBean
import com.pribedor.tv.databinding.ItemHomepageActorListContainerBinding
import com.pribedor.tv.databinding.ItemSelectVideoCategoryHorizontalBinding
import com.pribedor.tv.databinding.ItemTurlarFilterRowBinding
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.presenter.AppRowPresenterAdapter
import com.pribedor.tv.presenter.createRowPresenterAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Rows in arrayAdapter are ordered with all filter rows first (indices 0 until categoryRows.size)
 * and actor rows after them; the paging check and renderActorRows both depend on this order.
 */
class ActorListRowsFragment : RowsSupportFragment() {
    private lateinit var arrayAdapter: ArrayObjectAdapter
    /**
     * Zero-based page; the request offset is page * 50.
     */
    private var page = 0
    private var hasMore = true
    /**
     * Blocks the selection listener from starting a second page load while one is running.
     */
    private var isLoading = false
    /**
     * Each getActors call increments this and keeps its own copy, so a response whose copy no
     * longer matches is ignored and cannot change page, isLoading or the rows.
     */
    private var requestSeq = 0
    /**
     * Ids read from the arguments; 0 means none. They preselect a category in the first and second
     * group and make up the filter of the initial actor request.
     */
    private var inputId1 = 0
    private var inputId2 = 0
    private val requestMap = hashMapOf<String, Any>()

    private val categoryRows = arrayListOf<ActorFilterRowClass>()
    /**
     * One adapter per filter row key, created on first bind and reused when the row is bound
     * again.
     */
    private val categoryAdapters = hashMapOf<String?, AppBaseViewBindingAdapter<CategoriesDTO, ItemSelectVideoCategoryHorizontalBinding>>()
    private val categoryRecyclerViews = hashMapOf<String?, RecyclerView>()
    /**
     * Shared by the filter items and the actor cards, so the key throttle applies across the whole
     * fragment, not per view.
     */
    private var lastKeyDownTime = 0L
    private val scrollDelayMs = 250L


    /**
     * Row key and item position of the last clicked category, restored and cleared after the
     * following actor request finishes.
     */
    private var pendingCategoryFocus: Pair<String?,Int>?=null

    companion object {
        private const val ACTOR_ROW_SIZE = 5
        private const val ARG_ID1 = "id1"
        private const val ARG_ID2 = "id2"

        /**
         * Leaving an id at 0 means nothing is preselected in that category group.
         */
        fun newInstance(id1: Int=0, id2: Int=0): ActorListRowsFragment {
            val fragment = ActorListRowsFragment()
            fragment.arguments = bundleOf(
                ARG_ID1 to id1,
                ARG_ID2 to id2
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is missing, so a fragment created without newInstance
        // behaves as if no ids were given.
        inputId1 = arguments?.getInt(ARG_ID1) ?: 0
        inputId2 = arguments?.getInt(ARG_ID2) ?: 0
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val presenterSelector = ClassPresenterSelector().apply {
            addClassPresenter(ActorFilterRowClass::class.java, filterRowAdapter())
            addClassPresenter(ActorListRowClass::class.java, actorListRowAdapter())
        }

        arrayAdapter = ArrayObjectAdapter(presenterSelector)
        adapter = arrayAdapter

        // Load the next page when one of the last actor rows gets selected
        setOnItemViewSelectedListener { _, item, _, row ->
            val selectedRow = row ?: item ?: return@setOnItemViewSelectedListener
            val index = arrayAdapter.indexOf(selectedRow)

            // Only actor rows count, and only the last two. Example: with 3 filter rows and 10
            // rows in total, selecting index 8 or 9 loads the next page. page is incremented
            // before the request, and the error paths step it back.
            if (index >= categoryRows.size &&
                index >= arrayAdapter.size() - 2 &&
                hasMore &&
                !isLoading
            ) {
                page++
                getActors(showLoading = false)
            }
        }

        getCategorys()
    }
 
    /**
     * Returns false when the categories have not loaded yet or the first filter row has never been
     * bound. Otherwise it focuses the selected item, or position 0 if none is selected; the
     * request runs in post because the item view may not exist until the scroll is laid out.
     */
    fun focusFirstFilterRow(): Boolean {
        val row = categoryRows.firstOrNull() ?: return false
        val key = row.key ?: return false
        val recyclerView = categoryRecyclerViews[key] ?: return false
        val selectedPosition = categoryAdapters[key]
            ?.items
            ?.indexOfFirst { it.selected }
            ?.takeIf { it >= 0 }
            ?: 0

        recyclerView.scrollToPosition(selectedPosition)
        recyclerView.post {
            recyclerView.findViewHolderForAdapterPosition(selectedPosition)?.itemView?.requestFocus()
        }
        return true
    }

    private fun getCategorys(){
        launch({
            val param = hashMapOf<String, Any>(
                "category_ids" to intArrayOf(0),
                "index" to 0,
                "count" to 0,
            )
            // The category request is sent with fixed parameters and no paging.
            withContext(Dispatchers.IO) { AppHttpClient.api.get_actor_categories(param) }.apply {
                success { data ->
                    categoryRows.clear()
                    // Keys come from the group's position, e.g. the third group gets
                    // "actor_category_2". The adapter and RecyclerView maps, and the focus
                    // lookups, use these keys.
                    data.data.forEachIndexed { index, it ->
                        it.key="actor_category_${index}"
                        it.key_id=it.key
                    }
                    data.data.forEachIndexed { index, it ->
                        it.categories.forEach { category ->
                            category.parent = it
                            category.key = it.key
                            category.key_id = it.key_id

                        }
                        // Runs before the row is built, so the row's items already hold the entry
                        // with id 0 at index 0 and the preselected flags.
                        prependAllCategory(it, index)
                        categoryRows += ActorFilterRowClass(
                            key = it.key,
                            title = (if (isUg()) it.name else it.cnName) ?: "",
                            items = it.categories.toArrayList()
                        )
                    }

                    // The category rows must be in the adapter before actor rows are appended,
                    // because actor rows are found by their offset after them.
                    renderCategoryRows()
                    getActors(showLoading = false, initialLoad = true)
                }.err { AppLog.d(it.message ?: "getCategorys error") }
            }
        }, {
            AppLog.d(it.message ?: "getCategorys exception")
        })
    }

    private fun getActors(showLoading: Boolean = true, initialLoad: Boolean = false) {
        isLoading = true

        // The first load sends the argument ids directly, even one that matched no category. Later
        // loads collect the selected ids; the entry with id 0 is dropped, so a group left on it
        // adds no filter, and if every group is on it the list is empty.
        val categoryIds = if (initialLoad) {
            arrayListOf<Int>().apply {
                if (inputId1 > 0) add(inputId1)
                if (inputId2 > 0) add(inputId2)
            }
        } else {
            categoryRows.flatMap { row ->
                row.items.filter { it.selected && it.id > 0 }.map { it.id }
            }.toIntArray()
        }

        // Example: page 2 gives index 100, count 50.
        val param = hashMapOf<String, Any>(
            "category_ids" to categoryIds,
            "index" to (page * 50),
            "count" to 50
        )
        requestMap.clear()
        requestMap += param
        val seq = ++requestSeq

        launch({
            withContext(Dispatchers.IO) { AppHttpClient.api.get_actors(param) }.apply {
                success { data ->
                    if (seq != requestSeq) return@success
                    // A page with fewer than 50 results, e.g. 37, ends paging.
                    hasMore = data.data.size >= 50
                    // Page 0 means a first load or a category change, so the old actor rows are
                    // replaced, not extended.
                    renderActorRows(data.data, replace = page <= 0)
                    restorePendingCategoryFocus()
                }.err {
                    // Steps page back only for the newest request, so the next row selection
                    // retries the same page.
                    if (seq == requestSeq && page > 0) page--
                    restorePendingCategoryFocus()
                    AppLog.d(it.message ?: "getActors error")
                }
            }
        }, {
            if (seq == requestSeq && page > 0) page--
            AppLog.d(it.message ?: "getActors exception")
        }, {
            // This runs whether the request succeeds or fails, so the selection listener can page
            // again once the latest request has finished.
            if (seq == requestSeq) isLoading = false
        })
    }

    /**
     * Clears the whole adapter, actor rows included, and puts back only the filter rows.
     */
    private fun renderCategoryRows() {
        arrayAdapter.clear()
        categoryRows.forEach { arrayAdapter.add(it) }
    }

    /**
     * Example: with 3 filter rows and 12 rows in total, replace removes 9 rows starting at index
     * 3. Then 12 actors become rows of 5, 5 and 2; the empty slots are hidden by bindActorLayout.
     */
    private fun renderActorRows(actors: List<ActorListBean>, replace: Boolean) {
        if (replace) {
            val actorRowCount = arrayAdapter.size() - categoryRows.size
            if (actorRowCount > 0) {
                arrayAdapter.removeItems(categoryRows.size, actorRowCount)
            }
        }
        actors.chunked(ACTOR_ROW_SIZE).forEach { chunk ->
            arrayAdapter.add(ActorListRowClass(chunk))
        }
    }

    private fun filterRowAdapter(): AppRowPresenterAdapter<Any, ItemTurlarFilterRowBinding> {
        return createRowPresenterAdapter {
            onCreate { inflater, parent -> ItemTurlarFilterRowBinding.inflate(inflater, parent, false) }
            onBindViewHolder { holder, item ->
                val row = item as ActorFilterRowClass
                val recyclerView = holder.binding.categoryList
                // The map is overwritten on every bind, so it holds the view most recently bound
                // for that key.
                categoryRecyclerViews[row.key] = recyclerView
                // A recycled view keeps its layout manager, so the setup runs only once per view.
                if (recyclerView.layoutManager == null) {
                    recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    recyclerView.initAppDirection()
                    recyclerView.itemAnimator = null
                }
                val adapter = categoryAdapters.getOrPut(row.key) {
                    createCategoryAdapter(row, recyclerView)
                }
                recyclerView.adapter = adapter
                // The list is copied, but it holds the same category objects as row.items, so
                // selected flags changed through row.items show up after notifyItemChanged.
                adapter.submitList(row.items.toArrayList())
            }
        }
    }

    private fun createCategoryAdapter(
        row: ActorFilterRowClass,
        recyclerView: RecyclerView
    ): AppBaseViewBindingAdapter<CategoriesDTO, ItemSelectVideoCategoryHorizontalBinding> {
        // Declared before it is assigned so the click lambda below can call notifyItemChanged on
        // this same adapter.
        lateinit var adapter: AppBaseViewBindingAdapter<CategoriesDTO, ItemSelectVideoCategoryHorizontalBinding>
        adapter = createViewBindingRecyclerAdapter {
            onCreate { inflater, parent ->
                ItemSelectVideoCategoryHorizontalBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, index, item ->
                item ?: return@onBindViewHolder
                holder.binding.title.text = (if (isUg()) item.name else item.cnName) ?: ""
                holder.binding.title.isSelected = item.selected
                holder.binding.item.isSelected = item.selected
                // Pressing up on the first filter row moves focus to the page's top bar
                holder.binding.item.setOnKeyListener { _, keyCode, event ->
                    if (shouldConsumeRapidScroll(keyCode, event)) return@setOnKeyListener true
                    // Only the first filter row sends Up to the top bar; other rows return false
                    // and keep the default focus search.
                    if (event.action == android.view.KeyEvent.ACTION_DOWN &&
                        keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP &&
                        row.key == categoryRows.firstOrNull()?.key
                    ) {
                        (activity as? ActorListPage)?.focusTopBar()
                        true
                    } else {
                        false
                    }
                }
                holder.binding.item.tvClick {
                    // Keeps one selection per row: the old item is found, every flag is cleared,
                    // and both positions are redrawn. Example: going from position 0 to 3 redraws
                    // 0 and 3.
                    row.items.indexOfFirst {true==it.selected }.also { postion->
                        row.items.onEach { it.selected = false }
                        item.selected = true
                        // The reload below may move focus, so the clicked position is stored for
                        // restorePendingCategoryFocus.
                        pendingCategoryFocus=Pair(row.key,index)
                        if (postion>=0) adapter.notifyItemChanged(postion)
                    }
                    adapter.notifyItemChanged(index)
                    recyclerView.post {
                        recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.requestFocus()
                    }
                    // Resetting page to 0 makes the response replace the actor rows.
                    page = 0
                    getActors(showLoading = true, initialLoad = false)
                }
            }
        }
        return adapter
    }

    private fun actorListRowAdapter(): AppRowPresenterAdapter<Any, ItemHomepageActorListContainerBinding> {
        return createRowPresenterAdapter {
            onCreate { inflater, parent ->
                ItemHomepageActorListContainerBinding.inflate(inflater, parent, false)
            }
            // Fills five fixed slots; getOrNull gives null for the slots a short last row does not
            // have, which hides them.
            onBindViewHolder { holder, item ->
                val row = item as ActorListRowClass
                listOf(
                    holder.binding.layout1,
                    holder.binding.layout2,
                    holder.binding.layout3,
                    holder.binding.layout4,
                    holder.binding.layout5
                ).forEachIndexed { index, layout ->
                    bindActorLayout(layout, row.data.getOrNull(index))
                }
            }
            // Clears every slot so a recycled holder does not show the old images, titles or key
            // listeners.
            onUnBindViewHolder { holder ->
                bindActorLayout(holder.findView(R.id.layout1), null)
                bindActorLayout(holder.findView(R.id.layout2), null)
                bindActorLayout(holder.findView(R.id.layout3), null)
                bindActorLayout(holder.findView(R.id.layout4), null)
                bindActorLayout(holder.findView(R.id.layout5), null)
            }
        }
    }

    private fun bindActorLayout(container: View, actor: ActorListBean?) {
        val img = container.findImageView(R.id.imageView)
        val title = container.findTextView(R.id.title)
        val item = container.findViewOrNull(R.id.item)
        if (actor == null) {
            // INVISIBLE keeps the slot's space, so the cards of a short row stay aligned with the
            // full rows above.
            container.visibility = View.INVISIBLE
            img?.clear()
            title.text = ""
            item?.setOnKeyListener(null)
            return
        }

        container.visibility = View.VISIBLE
        img?.load(actor.image_url ?: "")
        title.text = (if (isUg()) actor.name else actor.cn_name) ?: ""

        item?.tvClick {
            // Opens the detail page with the actor's id in the "id" extra.
            val i = Intent(requireContext(), ActorDetailPage::class.java)
            i.putExtra("id", actor.id)
            startActivity(i)
        }

        // Keep left/right focus movement inside the current actor row
        item?.setOnKeyListener { v, keyCode, event ->
            if (shouldConsumeRapidScroll(keyCode, event)) return@setOnKeyListener true

            if (event.action == android.view.KeyEvent.ACTION_DOWN &&
                (keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT || keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT)
            ) {
                val containerParent = container.parent as? ViewGroup
                val nextFocus = android.view.FocusFinder.getInstance().findNextFocus(
                    v.rootView as ViewGroup,
                    v,
                    if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT) android.view.View.FOCUS_LEFT else android.view.View.FOCUS_RIGHT
                )
                // Returns true (consumes the key) when there is no next focus, or when it lies
                // outside the row's parent, so Left and Right stop at the ends of the row.
                containerParent == null ||
                        nextFocus == null ||
                        !isDescendantView(containerParent, nextFocus)
            } else {
                false
            }
        }
    }

    /**
     * Walks up the parent chain from child; a child that is the parent itself counts as a
     * descendant.
     */
    private fun isDescendantView(parent: ViewGroup, child: View?): Boolean {
        var current: View? = child
        while (current != null) {
            if (current === parent) return true
            current = current.parent as? View
        }
        return false
    }

    // Throttles repeated D-pad presses that arrive faster than scrollDelayMs
    private fun shouldConsumeRapidScroll(keyCode: Int, event: android.view.KeyEvent): Boolean {
        // Only key-down events of the four D-pad arrows are throttled; other keys are never
        // consumed here.
        if (event.action != android.view.KeyEvent.ACTION_DOWN) return false
        if (keyCode != android.view.KeyEvent.KEYCODE_DPAD_DOWN &&
            keyCode != android.view.KeyEvent.KEYCODE_DPAD_UP &&
            keyCode != android.view.KeyEvent.KEYCODE_DPAD_LEFT &&
            keyCode != android.view.KeyEvent.KEYCODE_DPAD_RIGHT
        ) return false
        val now = System.currentTimeMillis()
        // A consumed press does not update the timestamp. Example: presses at 1000 and 1200 ms
        // give a consumed second press, and a press at 1260 ms passes.
        if (now - lastKeyDownTime < scrollDelayMs) return true
        lastKeyDownTime = now
        return false
    }

    private fun restorePendingCategoryFocus() {
        val pending = pendingCategoryFocus ?: return
        val (rowKey, position) = pending
         val recyclerView = categoryRecyclerViews[rowKey] ?: return

        // Posted so it runs after the adapter updates. The pending value is cleared even if no
        // view holder exists at that position, so a failed restore is not tried again.
        recyclerView.post {
            recyclerView.scrollToPosition(position)
            recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.requestFocus()
            pendingCategoryFocus = null

        }
    }

    // Marks the categories passed in as arguments and inserts the "all" entry at the front
    private fun prependAllCategory(categoryData: ActorCategoryTypeBean, index: Int) {
        // Only the first two groups map to the argument ids. From the third group on, neither the
        // entry with id 0 nor any category starts selected.
        val shouldSelectAll = when (index) {
            0 -> inputId1 <= 0
            1 -> inputId2 <= 0
            else -> false
        }
        categoryData.categories.forEach {
            it.selected = when (index) {
                0 -> inputId1 > 0 && it.id == inputId1
                1 -> inputId2 > 0 && it.id == inputId2
                else -> false
            }
        }
        // The entry carries the group's key and parent like the real categories. Its id 0 is
        // filtered out by getActors, so choosing it removes the group's filter.
        val all = ActorCategoryTypeBean.CategoriesDTO().apply {
            id = 0
            name = "بارلىق"
            cnName = "بارلىق"
            key = categoryData.key
            key_id = categoryData.key_id
            parent = categoryData
            selected = shouldSelectAll
        }
        // Inserted at position 0, which is also the position focusFirstFilterRow falls back to.
        categoryData.categories.add(0, all)
    }
}
