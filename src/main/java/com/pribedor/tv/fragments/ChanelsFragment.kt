/*
 * Loads the channel list and shows it as a focusable vertical list of rows, with a loading,
 * content or error state on the empty layout. onViewCreated calls initData, which fetches the list
 * on the IO dispatcher inside a coroutine. On success it builds a fresh adapter, passes the banner
 * items to init_top and all items to init_multi_section_videos, then bridges the adapter into the
 * recycler view. On failure the error is shown on the empty layout with a retry that calls
 * initData again.
 */
package com.pribedor.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.FocusHighlightHelper
import androidx.leanback.widget.ItemBridgeAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.pribedor.common.extensions.launch
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.http.handleException
import com.pribedor.kino.http.success
import com.pribedor.tv.databinding.PageChanelsBinding
import com.pribedor.tv.fragments.chanels.init_top
import com.pribedor.tv.fragments.common.init_multi_section_videos
import com.pribedor.tv.fragments.presenter.HomePagePresenterSelector
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChanelsFragment : BaseViewBindingFragment<PageChanelsBinding>() {

    /**
     * Assigned only after a successful load, so reading it before then throws.
     */
    lateinit var adapter: ArrayObjectAdapter

    override fun initBinding(inflater: LayoutInflater): PageChanelsBinding {
        return PageChanelsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(true)
    }

    fun initData(loading: Boolean) {
        binding.emptyLayout.showLoading()
        // Request parameters: the first index with 50 items, flagged as movies.
        val map = HashMap<String, Any>()
        map["is_movie"] = true
        map["index"] = 1
        map["count"] = 50
        launch({
            if (loading)
                binding.emptyLayout.showLoading()
            withContext(Dispatchers.IO) {
                AppHttpClient.api.getChannelList(map)
            }.success { httpResult ->
                val data = httpResult.data
                // A new adapter on each successful load, so a retry replaces the earlier rows
                // instead of adding to them.
                adapter = ArrayObjectAdapter(HomePagePresenterSelector())
                //1 初始化 顶部 banner
                init_top(data!!.filter { it.showBanner }, this@ChanelsFragment)
                //2 初始化 多个模块
                init_multi_section_videos(data, adapter, "ئەڭ يېڭى قاناللار")
                binding.recyclerView.let {
                    //设置选项之间的距离
                    it.setVerticalSpacing(ConvertUtils.dp2px(24f))
                    // Wraps the presenter-based adapter so the recycler view can display its
                    // items.
                    val bridgeAdapter = ItemBridgeAdapter(adapter)
                    FocusHighlightHelper.setupHeaderItemFocusHighlight(bridgeAdapter)
                    it.adapter = bridgeAdapter
                }
                //完成
                binding.emptyLayout.showContent()
            }
        }, { exception ->
            val binding = bindingOrNull ?: return@launch
            exception.handleException(binding.emptyLayout) {
                //重试
                if (bindingOrNull == null) return@handleException
                // Retries with the same loading flag as the first call.
                initData(loading)
            }
        })
    }

}
