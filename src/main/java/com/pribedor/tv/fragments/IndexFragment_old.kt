/*
 * Loads a page of movies and shows them as a multi-type list on the index screen. onViewCreated
 * starts a coroutine that fetches data on the IO dispatcher and then fills a new
 * MultiItemAdapterIndexPage on the main thread. The list holds one header item that carries all
 * the movies, one item with no data, and then one item per movie. init and initAdapter set the
 * list up in other ways: one wraps placeholder items and a header in a QuickAdapterHelper, and the
 * other fills a leanback ArrayObjectAdapter with string keys.
 */
package com.pribedor.tv.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.CommonItem
import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.common.temp.TempDatas
import com.pribedor.kino.http.success
import com.pribedor.tv.adapter.MultiItemAdapterIndexPage
import com.pribedor.tv.adapter.bean.IndexPageAdapterBean
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding
import com.pribedor.tv.databinding.MultiitemIndexTopBinding
import com.pribedor.tv.databinding.PageIndexBinding
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.presenter.CustomVerticalGridPresenter
import com.pribedor.tv.presenter.index_page.PresenterIndexPageLatestVideos
import com.pribedor.tv.presenter.index_page.PresenterIndexPageTop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndexFragment_old : BaseViewBindingFragment<PageIndexBinding>() {

    /**
     * Used only by initAdapter, which sets its presenter selector; the local adapter in initData
     * shadows this field.
     */
    var adapter: ArrayObjectAdapter = ArrayObjectAdapter(ListRowPresenter())
    /**
     * Assigned only in init, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterHelper: QuickAdapterHelper

    override fun initBinding(inflater: LayoutInflater): PageIndexBinding {
        // Inflates with the fragment's layoutInflater instead of the inflater parameter.
        return PageIndexBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs on the main dispatcher and is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope .launch { initData() }
    }

    suspend fun initData(){
      // Asks for movies only: page index 1 with 50 items. Any exception during the request returns
      // early, so the list stays empty.
      var result = try {
            withContext(Dispatchers.IO) {
                AppHttpClient.api.get_video_and_tiyatir(HashMap<String, Any>().apply {
                    put("is_movie", true)
                    put("index", 1)
                    put("count", 50)
                })
            }
        } catch (_: Exception) {
          return
        }
        // An exception while building rows is logged, and rows already added stay visible.
        try {
            result.success { result ->
                val adapter = MultiItemAdapterIndexPage()
                // Each run installs a fresh adapter, which replaces any rows from an earlier run
                // instead of adding to them.
                binding.recyclerView.adapter = adapter

                //添加头部
                val adapterBean = IndexPageAdapterBean().apply {
                    // item_type picks the row kind: 1 is the header with the top videos, 2 has no
                    // data, and 3 holds one movie.
                    item_type = 1
                    top_videos = result.data.movies
                }
                adapter.add(adapterBean)

                val adapterBean2 = IndexPageAdapterBean().apply {
                    item_type = 2
                }
                adapter.add(adapterBean2)

                // The same movies list feeds both the header and these rows, so 50 movies give 52
                // items in total.
                result.data.movies.forEach {
                    adapter.add(IndexPageAdapterBean().apply {
                        item_type = 3
                        video = it
                    })
                }
            }
        }catch (e:Exception){
            Log.e("IndexFragment_old", "Failed to build index rows", e)
        }



    }

    fun init() {
        var adapter = createViewBindingRecyclerAdapter<CommonItem, ItemVideoLatestVideosBinding> {
            onCreate { inflater, parent -> ItemVideoLatestVideosBinding.inflate(inflater, parent, false) }
            // Every row loads the same drawable with 12-pixel rounded corners, whatever item is
            // bound.
            onBindViewHolder { holder, position, item ->
                Glide.with(context)
                    .load(com.pribedor.common.R.drawable.temp_video_poster)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(12)))
                    .into(holder.binding.imageView)
            }
        }
        // Shows the first 10 of the temporary items.
        adapter.submitList(TempDatas.data100.take(10))



        adapterHelper = QuickAdapterHelper.Builder(adapter)
            .build()


        // The RecyclerView gets the helper's combined adapter, so rows added before the list
        // appear with it.
        binding.recyclerView.adapter = adapterHelper.adapter



        val adapter2 = createSingleItemRecyclerAdapter<MultiitemIndexTopBinding>() {
            onCreate { i, p -> MultiitemIndexTopBinding.inflate(i, p, false) }
            onViewAttachedToWindow {
                // Posting waits until menus has been laid out; before that its height can still be
                // 0.
                it.binding.menus.post {
                    val layoutParams = it.binding.right.layoutParams
                    layoutParams.height = it.binding.menus.height
                    it.binding.right.layoutParams = layoutParams
                }
            }
        }

        // Position 0 puts the header ahead of the placeholder list.
        adapterHelper.addBeforeAdapter(0,adapter2)

    }


    fun initAdapter() {
        val grid = CustomVerticalGridPresenter(1, false)
        grid.numberOfColumns = 1
        adapter.presenterSelector = object : PresenterSelector() {
            // An item whose toString is "1" gets the top presenter, and anything else, such as
            // "2", gets the latest-videos presenter. A new presenter instance is created on each
            // call.
            override fun getPresenter(item: Any?): Presenter? {
                if (item.toString() == "1") {
                    return PresenterIndexPageTop()
                }
                return PresenterIndexPageLatestVideos()
            }
        }
        adapter.add("1")
        adapter.add("2")



    }


}
