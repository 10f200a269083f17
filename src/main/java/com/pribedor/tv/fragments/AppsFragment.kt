/*
 * Shows recommended apps in a RecyclerView and fills it from the apk list request. onViewCreated
 * builds a view-binding adapter, wraps it in a QuickAdapterHelper, attaches the helper's adapter,
 * then fetches the list on the IO dispatcher. On success, entries flagged otherDownloading go to
 * init_top and entries flagged recommend are submitted to the adapter. Clicking a row opens
 * AppsDetailPage with that bean attached.
 */
package com.pribedor.tv.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.leanback.widget.ArrayObjectAdapter

import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.kino.http.success
import com.pribedor.tv.activitys.AppsDetailPage
import com.pribedor.tv.beans.ApksBean
import com.pribedor.tv.databinding.ItemRecommendApkListBinding
import com.pribedor.tv.databinding.PageAppsBinding
import com.pribedor.tv.fragments.apps.init_top
import com.pribedor.tv.http.AppHttpClient

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppsFragment: BaseViewBindingFragment<PageAppsBinding>() {

    override fun initBinding(inflater: LayoutInflater): PageAppsBinding {
        return PageAppsBinding.inflate(layoutInflater)
    }

    lateinit var adapter: ArrayObjectAdapter

    lateinit var adapterHelper: QuickAdapterHelper


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyLayout.showLoading()

           // Each row is bound from an ApksBean, and a null item is skipped without binding.
           val adapter = createViewBindingRecyclerAdapter<ApksBean, ItemRecommendApkListBinding> {

                onCreate { inflater, parent ->
                    ItemRecommendApkListBinding.inflate(inflater, parent, false)
                }

                onBindViewHolder { holder, position, item ->
                    item ?: return@onBindViewHolder

                    holder.binding.imageView.load(item.preview_image)
                    holder.binding.title.text = if (isUg()) item.title else item.cnTitle

                    // Reassigning the same params still goes through View.setLayoutParams, which
                    // requests a fresh layout of the row.
                    holder.binding.root.layoutParams=holder.binding.root.layoutParams

                    holder.binding.item.setOnTVClickListener {
                        val intent = Intent(requireActivity(), AppsDetailPage::class.java)
                        // AppsDetailPage receives the bean under the "detail" key, and the cast
                        // throws ClassCastException if ApksBean is not Serializable.
                        intent.putExtra(
                            "detail",
                            item as Serializable
                        )
                        startActivity(intent)
                    }
                }

            }

        adapterHelper = QuickAdapterHelper.Builder(adapter).build()

        binding.recyclerView.initAppDirection()
        binding.recyclerView.adapter = adapterHelper.adapter
        // The loading state ends here, before the request returns, so the list stays empty until
        // data arrives.
        binding.emptyLayout.showContent()

        launch({
            val response = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_apk_list()
            }

            // Both lists are filtered from the same response data, so an entry with both flags set
            // appears in both places.
            response.success {
                init_top(
                    it.data.filter { it.otherDownloading }
                )
                adapter.submitList(it.data.filter { it.recommend })
            }
        })

    }
}
