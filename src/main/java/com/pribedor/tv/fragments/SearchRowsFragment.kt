/*
 * Shows search results on a TV rows screen as rows of up to four video or actor cards, and asks
 * the host activity for the next page when selection nears the end. The host pushes pages through
 * submitVideos or submitActors, which split lists into row objects held in one ArrayObjectAdapter;
 * a ClassPresenterSelector picks the video or actor presenter by row class. Paging rests on two
 * flags: isLoadingMore, set by the selection listener and cleared by a submit or finishLoading,
 * and hasMore, which the host supplies. Each presenter fills four slots per row, hiding unused
 * ones, and cards in the first row send DPAD up to the search page's category bar.
 */
package com.pribedor.tv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.BaseOnItemViewSelectedListener
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findTextView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.findViewOrNull
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.ActorDetailPage
import com.pribedor.tv.activitys.SearchPage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.ActorListBean
import com.pribedor.tv.databinding.ItemSearchActorRowBinding
import com.pribedor.tv.databinding.ItemSearchVideoRowBinding
import com.pribedor.tv.presenter.createRowPresenterAdapter

class SearchRowsFragment : RowsSupportFragment() {

    /**
     * Implemented by the host activity; after one request, no further request is made until the
     * host calls a submit method or finishLoading.
     */
    interface Callback {
        fun onLoadMoreRequested()
    }

    private lateinit var arrayAdapter: ArrayObjectAdapter
    /**
     * Set when a page request is made, so repeated selections near the end do not request the same
     * page again.
     */
    private var isLoadingMore = false
    /**
     * Once false, selection near the end no longer requests pages.
     */
    private var hasMore = true

    /**
     * Null when the activity does not implement Callback, in which case the request is skipped.
     */
    private fun getCallback(): Callback? {
        return activity as? Callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rowPresenterSelector = ClassPresenterSelector()
        // Rows are matched to a presenter by their exact class, so only these two row types can be
        // shown.
        rowPresenterSelector.addClassPresenter(SearchVideoRowClass::class.java, videoRowAdapter())
        rowPresenterSelector.addClassPresenter(SearchActorRowClass::class.java, actorRowAdapter())

        arrayAdapter = ArrayObjectAdapter(rowPresenterSelector)
        adapter = arrayAdapter

        // Ask the host for the next page once selection reaches one of the last two rows
        onItemViewSelectedListener = BaseOnItemViewSelectedListener<Any> { _, item, _, row ->
            val selectedObject = row ?: item ?: return@BaseOnItemViewSelectedListener
            // Example: with 10 rows, selecting index 8 or 9 triggers a request; with one row the
            // threshold is -1, so any selection, even one not found (index -1), triggers.
            val selectedIndex = arrayAdapter.indexOf(selectedObject)
            if (selectedIndex >= arrayAdapter.size() - 2 && hasMore && !isLoadingMore) {
                isLoadingMore = true
                getCallback()?.onLoadMoreRequested()
            }
        }
    }

    /**
     * A page from the host: replace clears existing rows first, while false appends. Example: 10
     * videos become rows of 4, 4 and 2, and the last row hides its two spare slots.
     */
    fun submitVideos(videos: List<ItemVideoBean>, replace: Boolean, hasMore: Boolean) {
        // Before onViewCreated builds the adapter the page is dropped, and neither flag changes.
        if (!::arrayAdapter.isInitialized) return
        this.hasMore = hasMore
        isLoadingMore = false
        if (replace) {
            arrayAdapter.clear()
        }
        videos.chunked(VIDEO_ROW_SIZE).forEach { chunk ->
            arrayAdapter.add(SearchVideoRowClass(chunk))
        }
    }

    /**
     * Same flow as submitVideos, so when appending, actor rows can follow video rows in the same
     * list.
     */
    fun submitActors(actors: List<ActorListBean>, replace: Boolean, hasMore: Boolean) {
        if (!::arrayAdapter.isInitialized) return
        this.hasMore = hasMore
        isLoadingMore = false
        if (replace) {
            arrayAdapter.clear()
        }
        actors.chunked(ACTOR_ROW_SIZE).forEach { chunk ->
            arrayAdapter.add(SearchActorRowClass(chunk))
        }
    }

    /**
     * Lets the host end a pending load without adding rows; by default hasMore keeps its current
     * value.
     */
    fun finishLoading(hasMore: Boolean = this.hasMore) {
        this.hasMore = hasMore
        isLoadingMore = false
    }

    private fun videoRowAdapter() = createRowPresenterAdapter<ItemSearchVideoRowBinding, Any> {
        onCreate { layoutInflater, viewGroup ->
            ItemSearchVideoRowBinding.inflate(layoutInflater, viewGroup, false)
        }

        onBindViewHolder { viewHolder, item ->
            val row = item as SearchVideoRowClass
            // The first-row flag is computed from the row's position when it is bound, so only the
            // row at index 0 gets the DPAD-up handling.
            val rowIndex = arrayAdapter.indexOf(row)
            val topEdge = rowIndex == 0
            val slotViews =
                listOf(
                    viewHolder.binding.layout1,
                    viewHolder.binding.layout2,
                    viewHolder.binding.layout3,
                    viewHolder.binding.layout4
                )

            // getOrNull returns null for slots past the chunk's size, which hides those slots.
            slotViews.forEachIndexed { index, view ->
                bindVideoLayout(view, row.data.getOrNull(index), topEdge)
            }
        }

        // Clears every slot so that a recycled row view keeps no old image, text or listeners.
        onUnBindViewHolder { viewHolder ->
            bindVideoLayout(viewHolder.findView(R.id.layout1), null, false)
            bindVideoLayout(viewHolder.findView(R.id.layout2), null, false)
            bindVideoLayout(viewHolder.findView(R.id.layout3), null, false)
            bindVideoLayout(viewHolder.findView(R.id.layout4), null, false)
        }
    }

    private fun actorRowAdapter() = createRowPresenterAdapter<ItemSearchActorRowBinding, Any> {
        onCreate { layoutInflater, viewGroup ->
            ItemSearchActorRowBinding.inflate(layoutInflater, viewGroup, false)
        }

        onBindViewHolder { viewHolder, item ->
            val row = item as SearchActorRowClass
            // Same position and slot logic as the video rows.
            val rowIndex = arrayAdapter.indexOf(row)
            val topEdge = rowIndex == 0
            val slotViews =
                listOf(
                    viewHolder.binding.layout1,
                    viewHolder.binding.layout2,
                    viewHolder.binding.layout3,
                    viewHolder.binding.layout4
                )

            slotViews.forEachIndexed { index, view ->
                bindActorLayout(view, row.data.getOrNull(index), topEdge)
            }
        }

        onUnBindViewHolder { viewHolder ->
            bindActorLayout(viewHolder.findView(R.id.layout1), null, false)
            bindActorLayout(viewHolder.findView(R.id.layout2), null, false)
            bindActorLayout(viewHolder.findView(R.id.layout3), null, false)
            bindActorLayout(viewHolder.findView(R.id.layout4), null, false)
        }
    }

    /**
     * Fills one card slot, or blanks it when itemData is null; click and key listeners are set
     * again on each bind.
     */
    fun bindVideoLayout(layout: View, itemData: ItemVideoBean?, isFirstRow: Boolean) {
        val imageView = layout.findImageView(R.id.imageView)
        val title = layout.findTextView(R.id.title)
        val vipTag = layout.findImageView(R.id.vipTag)
        val douban = layout.findTextView(R.id.douban)
        val star = layout.findImageView(R.id.star)
        val itemContainer = layout.findViewOrNull(R.id.item)
        if (itemData == null) {
            // INVISIBLE rather than GONE keeps the slot's space, so the remaining cards stay in
            // their columns.
            layout.visibility = View.INVISIBLE
            imageView?.clear()
            vipTag?.clear()
            star?.clear()
            title.text = ""
            douban.text = ""
            itemContainer?.setOnClickListener(null)
            itemContainer?.setOnKeyListener(null)
            return
        }
        layout.visibility = View.VISIBLE
        imageView?.load(itemData.preview_poster_url.orEmpty())
        vipTag?.load(R.drawable.item_video_vip_tag)
        star?.load(R.drawable.playpage_yellow_star)
        // isUg selects between the name and cnName fields.
        title.text = if (isUg()) itemData.name.orEmpty() else itemData.cnName.orEmpty()
        // A missing rating is shown as "1.0".
        douban.text = itemData.douban ?: "1.0"
        // The tag appears only to non-VIP users, and only on items whose buy_state is VIP or
        // BUY_OR_VIP.
        if (!AppContext.isVipUser()) {
            if (itemData.buy_state == ItemVideoBean.BuyState.VIP || itemData.buy_state == ItemVideoBean.BuyState.BUY_OR_VIP)
                vipTag?.show()
            else
                vipTag?.gone()
        } else {
            vipTag?.gone()
        }
        // Opens the video detail screen, passing the item id under the key "id".
        itemContainer?.tvClick {
            startActivity(Intent(requireContext(), VideoDetailPage::class.java).apply {
                putExtra("id", itemData.id)
            })
        }
        // DPAD up on the first row moves focus to the category bar of the search page
        itemContainer?.setOnKeyListener { _, keyCode, event ->
            isFirstRow && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP &&
                    (activity as? SearchPage)?.focusCategoryBar() == true
        }
    }

    /**
     * Actor version of bindVideoLayout, with the same blanking and key handling but no tag or
     * rating.
     */
    fun bindActorLayout(layout: View, itemData: ActorListBean?, isFirstRow: Boolean) {
        val imageView = layout.findImageView(R.id.imageView)
        val title = layout.findTextView(R.id.title)
        val itemContainer = layout.findViewOrNull(R.id.item)
        if (itemData == null) {
            layout.visibility = View.INVISIBLE
            imageView?.clear()
            title.text = ""
            itemContainer?.setOnClickListener(null)
            itemContainer?.setOnKeyListener(null)
            return
        }
        layout.visibility = View.VISIBLE
        imageView?.load(itemData.image_url.orEmpty())
        // isUg selects between the name and cn_name fields.
        title.text = if (isUg()) itemData.name.orEmpty() else itemData.cn_name.orEmpty()
        // Opens the actor detail screen, passing the actor id under the key "id".
        itemContainer?.tvClick {
            startActivity(Intent(requireContext(), ActorDetailPage::class.java).apply {
                putExtra("id", itemData.id)
            })
        }
        // DPAD up on the first row moves focus to the category bar of the search page
        itemContainer?.setOnKeyListener { _, keyCode, event ->
            isFirstRow && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP &&
                    (activity as? SearchPage)?.focusCategoryBar() == true
        }
    }

    companion object {
        /**
         * Row layouts have four slots, so a chunk size above four would leave the extra items
         * unshown.
         */
        private const val VIDEO_ROW_SIZE = 4
        private const val ACTOR_ROW_SIZE = 4
    }
}
