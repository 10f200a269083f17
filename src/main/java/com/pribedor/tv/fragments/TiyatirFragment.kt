/*
 * Loads a list of videos from the API and shows it as vertical sections in a Leanback list.
 * onViewCreated starts initData in the view's lifecycle scope. initData shows a loading state and
 * runs the request on the IO dispatcher. On success it fills a new row adapter with
 * init_multi_section_videos and shows the content. On failure it passes the error to
 * handleException with a retry that calls initData again.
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
import com.pribedor.common.http.handleException
import com.pribedor.kino.http.success
import com.pribedor.tv.databinding.PageTiyatirBinding
import com.pribedor.tv.fragments.common.init_multi_section_videos
import com.pribedor.tv.fragments.presenter.HomePagePresenterSelector
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TiyatirFragment : BaseViewBindingFragment<PageTiyatirBinding>() {

    /**
     * Assigned only inside the success callback, so reading it before a successful load throws.
     */
    lateinit var adapter: ArrayObjectAdapter

    override fun initBinding(inflater: LayoutInflater): PageTiyatirBinding {

        return PageTiyatirBinding.inflate(layoutInflater)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Scoped to the view lifecycle, so the request is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            initData()

        }

    }

    suspend fun initData() {

        binding.emptyLayout.showLoading()

        val params =

            HashMap<String, Any>()

        // Asks for the first page (index 1) of 50 items with the movie flag set.
        params["is_movie"] = true

        params["index"] = 1

        params["count"] = 50

        try {

            // The request runs on IO, and execution resumes on the caller's dispatcher for the UI
            // updates below.
            var result =

                withContext(Dispatchers.IO) {

                    AppHttpClient.api.get_video_and_tiyatir(params)

                }

            result.success { httpResult ->

                val data = httpResult.data

                // Each successful load builds a fresh adapter, so a retry replaces the rows
                // instead of appending to them.
                adapter = ArrayObjectAdapter(HomePagePresenterSelector())

                // data!! throws if the response carries no data. The first call passes an explicit
                // section title.
                this@TiyatirFragment.init_multi_section_videos(

                    data!!,

                    adapter,

                    "ئەڭ يېڭى تىياتىرلار"

                )

                this@TiyatirFragment.init_multi_section_videos(data, adapter)

                this@TiyatirFragment.init_multi_section_videos(data, adapter)

                binding.recyclerView.verticalSpacing =

                    ConvertUtils.dp2px(24f)

                val bridgeAdapter = ItemBridgeAdapter(adapter)

                FocusHighlightHelper.setupHeaderItemFocusHighlight(bridgeAdapter)

                binding.recyclerView.adapter = bridgeAdapter

                binding.emptyLayout.showContent()

            }

        } catch (e: Exception) {

            // The binding may already be gone if the view was destroyed during the request.
            bindingOrNull?.let {

                e.handleException(it.emptyLayout) {

                    viewLifecycleOwner.lifecycleScope.launch {

                        // Checked again because the retry can be triggered after the view is
                        // destroyed.
                        bindingOrNull ?: return@launch

                        initData()

                    }

                }

            }

        }

    }

}
