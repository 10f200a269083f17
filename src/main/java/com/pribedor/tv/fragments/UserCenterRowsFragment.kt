/*
 * Shows the user's videos as Leanback rows of four cards and pages them in from the host activity.
 * The activity pushes pages through submitVideos and is asked for the next page through Callback
 * when the selection reaches one of the last two rows. The flags isLoadingMore and hasMore hold
 * back repeated requests until submitVideos or finishLoading resets them. Each row binds four card
 * slots and hides the ones it has no video for. A card click opens the detail page, and DPAD up on
 * the first row hands focus to the activity's category bar.
 */
package com.pribedor.tv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findTextView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.findViewOrNull
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.UserCenterPage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.ItemUserCenterMovieRowBinding
import com.pribedor.tv.presenter.AppRowPresenterAdapter
import com.pribedor.tv.presenter.createRowPresenterAdapter

class UserCenterRowsFragment : RowsSupportFragment() {

    /**
     * The host activity implements this; getCallback only casts activity, so if the activity does
     * not implement it, load-more requests go nowhere.
     */
    interface Callback {
        fun onLoadMoreRequested()
    }

    private lateinit var arrayAdapter: ArrayObjectAdapter
    /**
     * Stays true from a request until submitVideos or finishLoading, so moving between the last
     * rows sends only one request.
     */
    private var isLoadingMore = false
    private var hasMore = true

    private fun getCallback(): Callback? = activity as? Callback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val presenterSelector = ClassPresenterSelector().apply {
            addClassPresenter(UserCenterMovieRowClass::class.java, movieRowAdapter())
        }

        arrayAdapter = ArrayObjectAdapter(presenterSelector)
        adapter = arrayAdapter

        setOnItemViewSelectedListener { _, item, _, row ->
            val selectedItem = row ?: item ?: return@setOnItemViewSelectedListener
            val index = arrayAdapter.indexOf(selectedItem)
            // With 10 rows, selecting index 8 or 9 requests more.
            if (index >= arrayAdapter.size() - 2 && hasMore && !isLoadingMore) {
                isLoadingMore = true
                getCallback()?.onLoadMoreRequested()
            }
        }
    }

    fun submitVideos(videos: List<ItemVideoBean>, replace: Boolean, hasMore: Boolean) {
        // Calls made before onViewCreated are ignored, and their videos are dropped.
        if (!::arrayAdapter.isInitialized) return
        val adapter = arrayAdapter
        this.hasMore = hasMore
        isLoadingMore = false

        if (replace) {
            adapter.clear()
        }

        // 10 videos become rows of 4, 4 and 2. A later page always starts a new row rather than
        // filling an earlier partial one.
        videos.chunked(MOVIE_ROW_SIZE).forEach { rowData ->
            adapter.add(UserCenterMovieRowClass(rowData))
        }
    }

    /**
     * Clears the in-flight flag without adding rows; leaving out hasMore keeps the current value.
     */
    fun finishLoading(hasMore: Boolean = this.hasMore) {
        this.hasMore = hasMore
        isLoadingMore = false
    }

    private fun movieRowAdapter(): AppRowPresenterAdapter<Any, ItemUserCenterMovieRowBinding> = createRowPresenterAdapter {
        onCreate { inflater, parent ->
            ItemUserCenterMovieRowBinding.inflate(inflater, parent, false)
        }
        // isFirstRow is worked out at bind time from the row's position in the adapter, so only
        // the row at index 0 gets the DPAD-up handoff.
        onBindViewHolder { holder, item ->
            val row = item as UserCenterMovieRowClass
            listOf(
                holder.binding.layout1,
                holder.binding.layout2,
                holder.binding.layout3,
                holder.binding.layout4
            ).forEachIndexed { index, container ->
                bindMovieLayout(
                    container = container,
                    movie = row.data.getOrNull(index),
                    isFirstRow = arrayAdapter.indexOf(row) == 0
                )
            }
        }
        // Resets every slot by id so that recycled views keep no stale images, text or listeners.
        onUnBindViewHolder { holder ->
            bindMovieLayout(holder.findView(R.id.layout1), null, false)
            bindMovieLayout(holder.findView(R.id.layout2), null, false)
            bindMovieLayout(holder.findView(R.id.layout3), null, false)
            bindMovieLayout(holder.findView(R.id.layout4), null, false)
        }
    }

    private fun bindMovieLayout(container: View, movie: ItemVideoBean?, isFirstRow: Boolean) {
        val imageView = container.findImageView(R.id.imageView)
        val titleView = container.findTextView(R.id.title)
        val tagView = container.findImageView(R.id.vipTag)
        val doubanView = container.findTextView(R.id.douban)
        val starView = container.findImageView(R.id.star)
        val focusTarget = container.findViewOrNull(R.id.item)

        if (movie == null) {
            // INVISIBLE rather than GONE keeps the empty slot's space, so a short last row stays
            // aligned with the full rows above it.
            container.visibility = View.INVISIBLE
            imageView?.clear()
            tagView?.clear()
            starView?.clear()
            titleView.text = ""
            doubanView.text = ""
            focusTarget?.setOnClickListener(null)
            focusTarget?.setOnKeyListener(null)
            return
        }

        container.visibility = View.VISIBLE

        imageView?.load(movie.preview_poster_url.orEmpty())
        tagView?.load(R.drawable.item_video_vip_tag)
        starView?.load(R.drawable.playpage_yellow_star)
        // isUg chooses between name and cnName for the title.
        titleView.text = if (isUg()) movie.name else movie.cnName
        doubanView.text = movie.douban ?: "1.0"

        // The VIP tag shows only to non-VIP users, and only for videos whose buy_state is VIP or
        // BUY_OR_VIP.
        if (!AppContext.isVipUser()) {
            if (movie.buy_state == ItemVideoBean.BuyState.VIP || movie.buy_state == ItemVideoBean.BuyState.BUY_OR_VIP) {
                tagView?.show()
            } else {
                tagView?.gone()
            }
        } else {
            tagView?.gone()
        }

        focusTarget?.tvClick {
            val intent = Intent(requireContext(), VideoDetailPage::class.java)
            // VideoDetailPage receives the video under the "id" extra.
            intent.putExtra("id", movie.id)
            startActivity(intent)
        }

        // DPAD up on the first row hands focus back to the category bar
        focusTarget?.setOnKeyListener { _, keyCode, event ->
            if (!isFirstRow || event.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_UP) {
                // Returning false leaves other keys, and every key on rows after the first, to
                // default handling. DPAD up on the first row is consumed only when
                // focusCategoryBar returns true.
                return@setOnKeyListener false
            }
            ((activity as? UserCenterPage)?.focusCategoryBar() == true)
        }
    }

    companion object {
        /**
         * Must equal the four layout slots bound in movieRowAdapter.
         */
        private const val MOVIE_ROW_SIZE = 4
    }
}
