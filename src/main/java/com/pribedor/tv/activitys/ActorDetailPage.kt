/*
 * Shows an actor's details: a header and a titled video list share one RecyclerView and are filled
 * by a single request keyed by the "id" extra. onCreate builds the adapters before calling
 * getData, which pushes the response into them.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter4.QuickAdapterHelper
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.AppBaseSingleItemAdapter
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.activitys.actor.init_top
import com.pribedor.tv.adapter.commonVideosAdapter
import com.pribedor.tv.adapter.latestVideoTitleBar
import com.pribedor.tv.databinding.HeaderActorDetailPageTopBinding
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding
import com.pribedor.tv.databinding.PageActorDetailBinding
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActorDetailPage:BaseViewBindingActivity<PageActorDetailBinding>() {
    lateinit var adapterHelper: QuickAdapterHelper;
    /**
     * Not assigned in this class; while it is null the header data is dropped.
     */
    var topAdapter:AppBaseSingleItemAdapter<HeaderActorDetailPageTopBinding>?=null;
    var videoAdapter:AppBaseViewBindingAdapter<ItemVideoBean,ItemVideoLatestVideosBinding>?=null;

    override fun initBinding(): PageActorDetailBinding {
        return PageActorDetailBinding.inflate(layoutInflater);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnTVClickListener {
            finish()
        }
        videoAdapter = commonVideosAdapter();
        // Adapters later added before this one, like the title bar, render above the videos in the
        // same list.
        adapterHelper=QuickAdapterHelper.Builder(videoAdapter!!).build();
        binding.recyclerView.initAppDirection()
        binding.recyclerView.adapter=adapterHelper.adapter;
        init_top()
        adapterHelper.addBeforeAdapter(latestVideoTitleBar("رول ئالغان فىلىملەر", true, 0, true));
        binding.emptyLayout.showContent();
        getData()
    }

    fun getData() {
        lifecycleScope.launch {
            val map = hashMapOf<String, Any>();
            // A missing extra falls back to 0, which is still sent.
            map.put("id",  intent.getIntExtra("id",0))

            AppLog.d(map["id"].toString())

            // The request runs on IO; the adapters are updated back on lifecycleScope's main
            // thread, and the job is cancelled when the activity is destroyed.
            val result = withContext(Dispatchers.IO) { AppHttpClient.api.get_actor_detail(map) }
            // A failed result leaves the screen unchanged.
            if (result.isSuccess()) {
                topAdapter?.setItem(result.data, null)
                result.data?.let { videoAdapter?.submitList(it.movies) }
            }
        }
    }
}
