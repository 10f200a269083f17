/*
 * Loads one page of movie items after the view is created and shows them as Leanback rows.
 * onViewCreated launches initData, which runs the request on the IO dispatcher. On success it
 * fills a new ArrayObjectAdapter through three init_multi_section_videos calls, wraps it in an
 * ItemBridgeAdapter, attaches that to the recycler view and then shows the content.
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
import com.pribedor.kino.http.success
import com.pribedor.tv.databinding.PageProgrammaBinding
import com.pribedor.tv.fragments.common.init_multi_section_videos
import com.pribedor.tv.fragments.presenter.HomePagePresenterSelector
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgrammaFragment : BaseViewBindingFragment<PageProgrammaBinding>() {

    /**
     * Assigned only inside the success block, so reading it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ArrayObjectAdapter

    override fun initBinding(inflater: LayoutInflater): PageProgrammaBinding =
        PageProgrammaBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            initData()
        }
    }

    suspend fun initData() {
        val map = HashMap<String, Any>()
        map["is_movie"] = true
        map["index"] = 1
        map["count"] = 50
        // Only the request runs on IO; the rest resumes on the launching main dispatcher, where
        // views may be touched.
        val data = withContext(Dispatchers.IO) {
            AppHttpClient.api.get_video_and_tiyatir(map)
        }
        data.success {
            val pageData = it.data
            adapter = ArrayObjectAdapter(HomePagePresenterSelector())

            // The !! throws if a successful response has null data; the two later calls reuse the
            // same value and omit the string argument.
            init_multi_section_videos(pageData!!, adapter, "ئەڭ يېڭى پروگراممىلار")
            init_multi_section_videos(pageData, adapter)
            init_multi_section_videos(pageData, adapter)

            // 1. 解决 ItemSpacing
            binding.recyclerView.verticalSpacing = ConvertUtils.dp2px(24f)
            // 2. 新建一个 BridgeAdapter，设置给 recyclerView
            val bridgeAdapter = ItemBridgeAdapter(adapter)
            // 3. focus高亮
            FocusHighlightHelper.setupHeaderItemFocusHighlight(bridgeAdapter)
            binding.recyclerView.adapter = bridgeAdapter
            binding.emptyLayout.showContent()
        }
    }
}
