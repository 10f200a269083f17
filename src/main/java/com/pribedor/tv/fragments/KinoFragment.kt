/*
 * Shows a vertical Leanback list of movie sections on a TV screen. When the view is created,
 * initData runs in the view's lifecycle scope. It shows a loading state and fetches movie data off
 * the main thread. It then fills an ArrayObjectAdapter through shared section helpers, wraps it in
 * an ItemBridgeAdapter for the recycler view and shows the content. Any exception goes to the
 * empty layout's error handling, whose retry reruns initData only while the view still exists.
 */
package com.pribedor.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ConvertUtils
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.handleException
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.kino.http.success
import com.pribedor.tv.databinding.PageKinoBinding
import com.pribedor.tv.fragments.common.init_actor
import com.pribedor.tv.fragments.common.init_multi_section_videos
import com.pribedor.tv.fragments.presenter.HomePagePresenterSelector
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class KinoFragment : BaseViewBindingFragment<PageKinoBinding>() {
    override fun initBinding(inflater: LayoutInflater): PageKinoBinding {
        return PageKinoBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only inside the success block, so reading it before a successful load throws.
     */
    lateinit var adapter: ArrayObjectAdapter

    var selected_image_index = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the request is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            initData()
        }
    }

    suspend fun initData() {
        binding.emptyLayout.showLoading()
        // Query parameters passed unchanged to get_video_and_tiyatir.
        val map_data = HashMap<String, Any>()
        map_data["is_movie"] = true
        map_data["index"] = 1
        map_data["count"] = 50
        try {
            // The network call runs on IO, and the coroutine resumes on the launching dispatcher
            // before it touches binding.
            val httpResult: HttpResult<VideoAndTiyatirBean> = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_video_and_tiyatir(map_data)
            }
            httpResult.success { resp ->
                val about_movie_list = resp.data!!
                // Creating a fresh adapter on each success means a retry replaces the rows instead
                // of appending to them.
                adapter = ArrayObjectAdapter(HomePagePresenterSelector())
                // Every helper gets the same response and adapter, so the call order sets the row
                // order.
                init_multi_section_videos(about_movie_list, adapter)
                init_actor(about_movie_list, adapter)
                init_multi_section_videos(about_movie_list, adapter)
                init_multi_section_videos(about_movie_list, adapter)
                // Converts 24dp into pixels for the device density.
                binding.recyclerView.verticalSpacing = ConvertUtils.dp2px(24f)

                val mAdapter = ItemBridgeAdapter(adapter)
                // Turns on Leanback's header-style focus highlight for items bound through this
                // bridge adapter.
                FocusHighlightHelper.setupHeaderItemFocusHighlight(mAdapter)
                binding.recyclerView.adapter = mAdapter

                binding.emptyLayout.showContent()
            }
        } catch (e: Exception) {
            // A null binding means the view is gone, so no error UI is shown; this also covers a
            // null-data failure thrown inside success.
            bindingOrNull?.let {
                // The retry callback starts a new initData in the current view's lifecycle scope.
                e.handleException(it.emptyLayout) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The view may have been destroyed before the retry runs
                        if (bindingOrNull == null)
                            return@launch
                        initData()
                    }
                }
            }
        }
    }
}
