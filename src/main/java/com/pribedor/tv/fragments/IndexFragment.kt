/*
 * Shows one tab of the TV home screen as a vertical list of Leanback rows, chosen by the page name
 * passed to ins. For most pages onViewCreated calls initData, which fetches the home sections once
 * and hands each one to a builder picked by its show type; the short theatre page skips this and
 * only pages through videos. All rows go into one shared ArrayObjectAdapter, and getLoadMoreVideos
 * appends rows of five posters to it whenever focus nears the end of the list. The page counter,
 * request_map and isLoadingMore carry paging state between calls, and the empty layout switches
 * from loading to content once data arrives.
 */
package com.pribedor.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findTextView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.beans.EnumMainPageViewType
import com.pribedor.tv.databinding.ItemHomepageMovieListContainerBinding
import com.pribedor.tv.databinding.PageIndexBinding
import com.pribedor.tv.fragments.common.init_actor
import com.pribedor.tv.fragments.common.init_movie_list
import com.pribedor.tv.fragments.common.initCategory
import com.pribedor.tv.fragments.index_page.init_latest_videos
import com.pribedor.tv.fragments.index_page.init_top
import com.pribedor.tv.fragments.index_page.init_pribedor_recommend
import com.pribedor.tv.fragments.kino_page.init_kino_page_top
import com.pribedor.tv.fragments.presenter.HomePagePresenterSelector
import com.pribedor.tv.fragments.programma.init_programmapage_top
import com.pribedor.tv.fragments.tiyatir.init_tiyatir_page_top
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.presenter.createPresenterAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndexFragment: BaseViewBindingFragment<PageIndexBinding>() {
    companion object {
        /**
         * Stores page under the "page_name" argument, which onViewCreated and initData read back
         * to pick the flag, the top banner builder and the request.
         */
        fun ins(page: String): IndexFragment {
            return IndexFragment().also {
                it.arguments = bundleOf("page_name" to page)
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater): PageIndexBinding {
        return PageIndexBinding.inflate(layoutInflater)
    }

    /**
     * Zero-based number of the next video page; getLoadMoreVideos turns it into an offset and
     * advances it only after a successful response.
     */
    var page: Int = 0
    var selected_image_index: Int = 0
    var pribedor_recommends_menu_selected_index = 0
    lateinit var adapter: ArrayObjectAdapter
    var pageName =""
    /**
     * Request body for get_videos, holding the flag_id set in onViewCreated plus the index and
     * count rewritten before each request.
     */
    var request_map : HashMap<String,Any> = hashMapOf()
    var loadMoreTitle: String = ""
    var showLoadMoreTitle: Boolean = true
    /**
     * Blocks overlapping load-more requests, since every focus move near the end of the list calls
     * getLoadMoreVideos.
     */
    private var isLoadingMore = false
    lateinit var adapterHelper: QuickAdapterHelper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pageName = arguments?.getString("page_name") ?: ""
        isLoadingMore = false

        // The presenter selector picks a presenter for each row object, and ItemBridgeAdapter lets
        // the RecyclerView show this Leanback adapter.
        adapter = ArrayObjectAdapter(HomePagePresenterSelector())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.verticalSpacing = ConvertUtils.dp2px(24f)
        binding.recyclerView .adapter = ItemBridgeAdapter(adapter)

       // A page name not listed here leaves flag_id absent from request_map; tawsiye and kino_film
       // both use flag 1.
       when(pageName) {
           "tawsiye" -> {
              request_map["flag_id"] = 1
               loadMoreTitle = "تېخىمۇ كۆپ تەۋسىيەلىك فىلىملەر"
           }
           "programma" -> {
               request_map["flag_id"] = 4
               loadMoreTitle = "تېخىمۇ كۆپ پروگراممىلار"
           }
           "kino_film" -> {
               request_map["flag_id"] = 1
               loadMoreTitle = "تېخىمۇ كۆپ فىلىملەر"
           }
           "kiska_tiyatir" -> {
               request_map["flag_id"] = 5
               loadMoreTitle = "ئەڭ يېڭى قىسقا تىياتىرلار"
           }
           "tiyatirlar" -> {
               request_map["flag_id"] = 2
               loadMoreTitle = "تېخىمۇ كۆپ تىياتىرلار"
           }
       }
        // Requires the host activity to be HomePage; any other host makes this cast throw.
        binding.recyclerView.setRightMenuView((requireActivity() as  HomePage).binding.menu)
        // Loading stays visible until initData or getLoadMoreVideos gets a successful response and
        // calls showContent.
        binding.emptyLayout.showLoading()

        // The short theatre page only has the paged video list, no home sections
        viewLifecycleOwner.lifecycleScope.launch {
            if(arguments?.getString("page_name") ?: "" != "kiska_tiyatir") {
                initData()
            }else {
                getLoadMoreVideos()
            }
        }
        // Load the next page once focus reaches the last two rows
        binding.recyclerView.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                    // With 10 rows, selecting position 8 or 9 reaches 10 - 2 = 8 and triggers a
                    // load; with no rows the limit is -2, so any selection does.
                    val childCount = parent.adapter?.itemCount ?: 0
                    if (position >= childCount.minus(2)) {
                        getLoadMoreVideos()

                    }
                }
        })

    }
   /**
    * Fetches up to 50 home sections in one request on the IO dispatcher and builds rows in the
    * order the server returns them; each section type goes to its own builder, and types not
    * listed are skipped.
    */
   suspend fun initData() {
       val map = hashMapOf<String,Any>()
       map["is_movie"]= false
       map["index"]= 1
       map["count"]= 50
       map["page_name"]= arguments?.getString("page_name") ?: ""
       try {
       withContext(Dispatchers.IO) { AppHttpClient.api.get_home_data(map) }.success {
           // A null data list throws here, inside the try, and is handled by the catch below like
           // a failed request.
           it.data!!.forEach { item ->
               when(item.show_type) {
                   EnumMainPageViewType.top_banner -> {
                       // The top banner builder depends on the page; for a page name not listed,
                       // the banner section adds nothing.
                       when (pageName) {
                           "tawsiye" -> init_top(
                               item,
                               this@IndexFragment
                           )

                           "programma" -> init_programmapage_top(
                               item,
                               this@IndexFragment
                           )

                           "kino_film" -> init_kino_page_top(
                               item,
                               this@IndexFragment
                           )

                           "tiyatirlar" -> init_tiyatir_page_top(
                               item,
                               this@IndexFragment
                           )
                       }
                   }
                   // Uses the Uyghur title when isUg() is true, otherwise the Chinese one, with an
                   // empty string when the chosen title is null.
                   EnumMainPageViewType.movie_list -> init_movie_list(item,adapter,if(isUg())item.movie_list.title?:"" else item.movie_list.titleCn ?: "")
                   EnumMainPageViewType.actor_list -> init_actor(item,adapter)
                   EnumMainPageViewType.the_month_videos -> init_pribedor_recommend(item)
                   EnumMainPageViewType.latest_videos -> init_latest_videos(item)
                   EnumMainPageViewType.movie_country -> initCategory(item)
                   else -> {}
               }
           }
           binding.emptyLayout.showContent()
       }
       }catch (e: Exception) {
           // bindingOrNull is used because the view may already be gone when the request fails.
           // The block passed to handleException shows loading again and reruns initData in the
           // view lifecycle scope, and it stops if the binding is gone by then.
           bindingOrNull?.emptyLayout?.apply {
               e.handleException(this) {
                  viewLifecycleOwner.lifecycleScope.launch {
                      bindingOrNull?.emptyLayout?.showLoading() ?: return@launch
                      initData()
                  }
               }
           }
       }
    }

    /**
     * Fetches the next page of 15 videos for the page's flag_id and appends them as rows of five
     * posters.
     */
    fun  getLoadMoreVideos() {
            if (isLoadingMore) return
            // Set before the request starts and reset in finally, so after a failed or
            // unsuccessful response the next focus move can retry the same page.
            isLoadingMore = true
            launch({
            try {
            // Offset paging: page 2 asks for index 30 and count 15.
            request_map["index"] = page * 15
            request_map["count"] = 15
            val response = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_videos(request_map)
            }
            if(response.isSuccess()) {
                binding.emptyLayout.showContent()
                // Gives each video a one-based position across all pages; for example, the first
                // video of page 2 gets 0 + 30 + 1 = 31.
                response.data!!.forEachIndexed { index, joyVideo ->
                    joyVideo.index = index + page * 15 + 1
                }

                // Fifteen videos make three rows; a short last page of 12 makes rows of 5, 5 and
                // 2, and the last row fills only its first two slots, leaving the others as
                // inflated.
                response.data!!.chunked(5).forEach { items ->
                    adapter.add(createPresenterAdapter<ItemHomepageMovieListContainerBinding, Any> {

                        onCreate { inflater, parent ->
                            ItemHomepageMovieListContainerBinding.inflate(inflater, parent, false)
                        }

                        // Slot index 0 to 4 maps to layout1 to layout5; each slot shows the poster
                        // and, by isUg(), the Uyghur or the Chinese name.
                        onBindViewHolder { holder, _ ->
                            items.forEachIndexed { index, joyVideo ->
                                if (index == 0) {
                                    val view = holder.binding.layout1
                                    view?.findImageView(R.id.imageView)?.load(joyVideo.preview_poster_url ?: "")
                                    view?.findTextView(R.id.title)?.text = if(isUg())joyVideo.name else joyVideo.cnName
                                }
                                if (index == 1) {
                                    val view = holder.binding.layout2
                                    view.findImageView(R.id.imageView)?.load(joyVideo.preview_poster_url ?: "")
                                    view.findTextView(R.id.title)?.text = if(isUg())joyVideo.name else joyVideo.cnName
                                }
                                if (index == 2) {
                                    val view = holder.binding.layout3
                                    view?.findImageView(R.id.imageView)?.load(joyVideo.preview_poster_url ?: "")
                                    view?.findTextView(R.id.title)?.text = if(isUg())joyVideo.name else joyVideo.cnName
                                }
                                if (index == 3) {
                                    val view = holder.binding.layout4
                                    view?.findImageView(R.id.imageView)?.load(joyVideo.preview_poster_url ?: "")
                                    view?.findTextView(R.id.title)?.text = if(isUg())joyVideo.name else joyVideo.cnName
                                }
                                if (index == 4) {
                                    val view = holder.binding.layout5
                                    view?.findImageView(R.id.imageView)?.load(joyVideo.preview_poster_url ?: "")
                                    view?.findTextView(R.id.title)?.text = if(isUg())joyVideo.name else joyVideo.cnName
                                }

                            }
                        }

                        // Clears the poster in all five slots when a row is unbound, looking each
                        // slot up by id on the row view.
                        onUnBindViewHolder {
                            it.findView(R.id.layout1)?.apply {
                                findImageView(R.id.imageView)?.clear()
                            }
                            it.findView(R.id.layout2)?.apply {
                                findImageView(R.id.imageView)?.clear()
                            }
                            it.findView(R.id.layout3)?.apply {
                                findImageView(R.id.imageView)?.clear()
                            }
                            it.findView(R.id.layout4)?.apply {
                                findImageView(R.id.imageView)?.clear()
                            }
                            it.findView(R.id.layout5)?.apply {
                                findImageView(R.id.imageView)?.clear()
                            }


                        }
                    })
                }
                if (showLoadMoreTitle) {
                    showLoadMoreTitle = false
                }
                // Advanced only on a successful response, so the next call requests the following
                // offset.
                page++
            }
            } finally {
                isLoadingMore = false
            }
        })
    }
}
