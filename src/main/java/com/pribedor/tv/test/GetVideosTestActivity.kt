/*
 * Shows a five-column grid of videos fetched in pages of fifteen, asks for the next page as the
 * user scrolls down near the end, and displays app-heap and system RAM figures refreshed every
 * second. onCreate starts the memory loop, sets up the grid and its scroll listener, then requests
 * page zero. loadVideos writes the shared page, hasMore and isLoadingMore fields, which the scroll
 * listener and refreshPagingUi read. NativeVideoAdapter owns the list: page zero replaces it and
 * later pages append to it.
 */
package com.pribedor.tv.test

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.err
import com.pribedor.kino.http.success
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding
import com.pribedor.tv.databinding.PageTestGetVideosBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetVideosTestActivity : AppCompatActivity() {

    companion object {
        private const val SPAN_COUNT = 5
        private const val PAGE_SIZE = 15
        /**
         * How many items from the end trigger the next page: with 30 items loaded, a last visible
         * position of 20 or more requests more.
         */
        private const val LOAD_MORE_THRESHOLD = 10
    }

    lateinit var binding: PageTestGetVideosBinding
    private lateinit var layoutManager: GridLayoutManager

    private val videoAdapter = NativeVideoAdapter()
    private val requestClient = SimpleOkHttpRequest()

    /**
     * Zero-based index of the last page that loaded successfully; it changes only on success, so
     * after a failed load the next scroll asks for the same page again.
     */
    private var page = 0
    /**
     * Becomes false when a page returns fewer than PAGE_SIZE items, which stops the scroll
     * listener from requesting further pages.
     */
    private var hasMore = true
    /**
     * Blocks overlapping page requests; a page 0 request sets it to false, so refreshes are never
     * blocked by it.
     */
    private var isLoadingMore = false
    private var memoryMonitorJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setBackgroundDrawableResource(android.R.color.transparent)
        super.onCreate(savedInstanceState)
        binding = PageTestGetVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        startMemoryMonitor()
        initRecyclerView()
        initClicks()
        // Shows the starting status before any data arrives: the page counter reads 1 because page
        // starts at 0, and the count reads 0.
        refreshPagingUi()
        loadVideos(0, true)
    }

    private fun initRecyclerView() {
        layoutManager = GridLayoutManager(this, SPAN_COUNT)
        binding.recyclerView.apply {
            layoutManager = this@GetVideosTestActivity.layoutManager
            setHasFixedSize(true)
            setItemViewCacheSize(12)
            adapter = videoAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Load the next page when scrolling down close to the end of the list
                    if (dy <= 0 || !hasMore || isLoadingMore) return
                    val lastVisible = this@GetVideosTestActivity.layoutManager.findLastVisibleItemPosition()
                    if (lastVisible >= videoAdapter.itemCount - LOAD_MORE_THRESHOLD) {
                        loadVideos(page + 1, false)
                    }
                }
            })
        }
    }

    private fun loadVideos(targetPage: Int, showLoading: Boolean) {
        // Only requests after the first page are dropped while another load is running; a page 0
        // request always goes ahead.
        if (targetPage > 0 && isLoadingMore) return

        launch({
            isLoadingMore = targetPage > 0

            withContext(Dispatchers.IO) {
                // The offset is page times page size, so page 2 requests 15 items starting at
                // offset 30.
                requestClient.getVideos((targetPage * PAGE_SIZE), PAGE_SIZE)
            }.success { result ->
                val items = result.data ?: emptyList()
                page = targetPage
                // A full page of 15 means more may exist; a short page, such as 7 items, ends
                // paging. When the total is an exact multiple of 15, one extra empty request is
                // needed to end it.
                hasMore = items.size >= PAGE_SIZE

                // Page 0 replaces the whole list; a later page only appends, and an empty later
                // page leaves the adapter unchanged.
                if (targetPage == 0) {
                    videoAdapter.submitItems(items)
                } else if (items.isNotEmpty()) {
                    videoAdapter.appendItems(items)
                }

                refreshPagingUi()
            }.err {
                refreshPagingUi()
            }

        }, { refreshPagingUi() }) {
            // Resets the guard and redraws the status so the next scroll can request another page.
            isLoadingMore = false
            refreshPagingUi()
        }
    }

    private fun refreshPagingUi() {
        // Adds one because page is zero-based.
        binding.pageInfo.text = "يۈكلەنگەن بەت: ${page + 1}"
        binding.countInfo.text = "جەمئىي ${videoAdapter.itemCount} تال كىنو"
        // The loading message takes priority over the hasMore message.
        binding.loadMoreHint.text = when {
            isLoadingMore -> "كېيىنكى بەت يۈكلىنىۋاتىدۇ..."
            hasMore -> "ئاستىغا سىيرىلسىڭىز داۋاملىق يۈكلىنىدۇ"
            else -> "ھەممىسى يۈكلەندى"
        }
    }

    private fun startMemoryMonitor() {
        updateMemoryInfo()
        memoryMonitorJob?.cancel()
        // Cancels any earlier job so repeated calls never leave two loops running. The loop runs
        // on the main thread because it writes to views, and lifecycleScope also ends it with the
        // activity.
        memoryMonitorJob = lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                updateMemoryInfo()
                delay(1000)
            }
        }
    }

    private fun updateMemoryInfo() {
        val runtime = Runtime.getRuntime()

        // Used heap is total minus free, and allFree is max minus used. For example, max 256 MB,
        // total 100 MB and free 40 MB give used 60 MB and allFree 196 MB.
        val appMemoryText = """
            maxMemory : ${formatSize(runtime.maxMemory())}
            total : ${formatSize(runtime.totalMemory())}
            free: ${formatSize(runtime.freeMemory())}
            used:${formatSize(runtime.totalMemory() - runtime.freeMemory())}
            allFree:${formatSize(runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory()))}
        """.trimIndent()

        binding.appMemoryInfo.text = appMemoryText

        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val systemTotal = memoryInfo.totalMem
        val systemAvailable = memoryInfo.availMem
        // Anything not reported as available counts as used.
        val systemUsed = systemTotal - systemAvailable

        val systemMemoryText =
            "سىستېما RAM: جەمئىي ${formatSize(systemTotal)}  |  ئىشلەتكىنى ${formatSize(systemUsed)}  |  بوش ${
                formatSize(systemAvailable)
            }"

        binding.systemMemoryInfo.text = systemMemoryText
    }

    private fun formatSize(size: Long): String {
        // Formats the size as short, human-readable text using this context.
        return Formatter.formatShortFileSize(this, size)
    }

    override fun onDestroy() {
        memoryMonitorJob?.cancel()
        memoryMonitorJob = null
        super.onDestroy()
    }

    private inner class NativeVideoAdapter : RecyclerView.Adapter<NativeVideoAdapter.VideoViewHolder>() {
        /**
         * The adapter's own list of entries; only submitItems and appendItems change it.
         */
        private val items = ArrayList<ItemVideoBean>()

        inner class VideoViewHolder(val binding: ItemVideoLatestVideosBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
            val binding = ItemVideoLatestVideosBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return VideoViewHolder(binding)
        }

        override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
            val item = items[position]
            // Holders are reused, so images from the previous item are cleared before new ones
            // load.
            holder.clearHolder()

            // A null name field shows as an empty title.
            holder.binding.title.text = if (isUg()) item.name ?: "" else item.cnName ?: ""
            holder.binding.imageView.load(item.preview_poster_url ?: "")
            holder.binding.vipTag.load(R.drawable.item_video_vip_tag)
            holder.binding.star.load(R.drawable.playpage_yellow_star)
            // A missing rating is shown as 1.0.
            holder.binding.douban.text = item.douban ?: "1.0"

            // The VIP tag is shown only to non-VIP users, and only for items whose buy state is
            // VIP or BUY_OR_VIP.
            if (!AppContext.isVipUser() && (item.buy_state == ItemVideoBean.BuyState.VIP || item.buy_state == ItemVideoBean.BuyState.BUY_OR_VIP)) {
                holder.binding.vipTag.show()
            } else {
                holder.binding.vipTag.gone()
            }

            // The click handler is set again on every bind, so it always opens the detail page for
            // the item now in this holder and passes that item's id as the "id" extra.
            holder.itemView.tvClick {
                val intent = Intent(this@GetVideosTestActivity, VideoDetailPage::class.java)
                intent.putExtra("id", item.id)
                this@GetVideosTestActivity.startActivity(intent)
            }
        }

        override fun getItemCount(): Int = items.size

        override fun onViewRecycled(holder: VideoViewHolder) {
            super.onViewRecycled(holder)
            // Releases images when the row leaves the screen.
            holder.clearHolder()
        }

        fun submitItems(newItems: List<ItemVideoBean>) {
            items.clear()
            items.addAll(newItems)
            // Rebinds every visible row because the whole list may have changed.
            notifyDataSetChanged()
        }

        fun appendItems(newItems: List<ItemVideoBean>) {
            val startPos = items.size
            items.addAll(newItems)
            // Notifies only the inserted range, for example positions 15 to 29 after the second
            // page, so rows already shown keep their bindings.
            notifyItemRangeInserted(startPos, newItems.size)
        }

        private fun VideoViewHolder.clearHolder() {
            binding.imageView.clear()
            binding.vipTag.clear()
            binding.star.clear()
        }
    }

    private fun initClicks() {
    }
}
