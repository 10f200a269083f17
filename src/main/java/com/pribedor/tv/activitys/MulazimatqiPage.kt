/*
 * Builds a report screen on which the user picks one error category and marks one or more recently
 * watched videos, then sends one report request per marked video. The three categories live in the
 * local `types` list. Their `selected` and `focused` flags drive the first adapter, and a click
 * rewrites those flags and redraws the list. The video list arrives from `get_watch_list`, and
 * each video's own `selected` flag is toggled in place. The `tvClick` handler on `submit` is
 * attached only inside the success branch, after the list has loaded, and it reads both lists'
 * flags when it runs.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.loadCompress
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.err
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.success
import com.pribedor.tv.R
import com.pribedor.tv.beans.ErrReportErrType
import com.pribedor.tv.databinding.ItemErrReportVideolistBinding
import com.pribedor.tv.databinding.ItemReportVideoErrBinding
import com.pribedor.tv.databinding.PageMulazimatqiBinding
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MulazimatqiPage:BaseViewBindingActivity<PageMulazimatqiBinding>() {

    override fun initBinding(): PageMulazimatqiBinding {
        return PageMulazimatqiBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 加载本地图片
        binding.adem1.loadCompress(R.drawable.help_page_adem2)
        binding.adem2.loadCompress(R.drawable.help_page_adem1)
        // 构造错误类型
        val types = ArrayList<ErrReportErrType>().apply {
            add(
                ErrReportErrType().apply {
                    title = "فىلىم قويۇلمىدى"
                    type = "UNABLE_TO_PLAY"
                    selected = true
                }
            )
            add(
                ErrReportErrType().apply {
                    title = "فىلىم مەزمۇنىدا مەسىلە بار"
                    type = "CONTENT_ISSUES"
                    selected = false
                }
            )
            add(
                ErrReportErrType().apply {
                    title = "تور سۈرئىتى بەك ئاستا"
                    type = "NETWORK_SLOW"
                    selected = false
                }
            )
        }

        binding.errTypeList.initAppDirection()
        // 设置ErrType适配器
        binding.errTypeList.adapter = types.createViewBindingRecyclerAdapter  {
            onCreate { inflater, parent ->
                ItemReportVideoErrBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { h, position, t ->
                if(t == null)return@onBindViewHolder
                // All three visual states follow the `selected` flag, so a rebind is enough to
                // show a new selection.
                h.binding.item.isSelected = t.selected
                h.binding.title.text = t.title
                h.binding.tag.visiable = t.selected
                // 定位聚焦焦点
                if(t.focused){
                    h.binding.item.requestFocus()
                }else{
                    h.binding.item.clearFocus()
                }
                // This gives single-choice behaviour: every flag is cleared first, then the
                // clicked entry is marked, and `notifyDataSetChanged` rebinds all rows. For
                // example, clicking the third row unselects the first and moves the tag to the
                // third.
                h.binding.item.tvClick {
                    for (item in types) {
                        item.selected = false
                        item.focused = false
                    }
                    t.selected = true
                    t.focused = true
                    notifyDataSetChanged()
                }
            }
        }
        binding.contactQrcodeImage.load(AppContext.appConfig?.preview_contact_qrcode_image?:"")


        launch({
            loading()
            withContext(Dispatchers.IO) {
                // This asks for up to 100 entries starting at index 0, although only the first 10
                // are shown below.
                AppHttpClient.api.get_watch_list(hashMapOf<String, Any>().apply {
                    put("category_id",0)
                    put("index",0)
                    put("count",100)
                })
            }
                .success { d ->
                    val items: ArrayList<ItemVideoBean> = Gson().fromJson(Gson().toJson(d.data), object :TypeToken<ArrayList<ItemVideoBean>>(){}.type)
                    // 设置历史播放记录
                    binding.viewHistory.adapter = items.take(10).toArrayList().createViewBindingRecyclerAdapter {
                        onCreate { inflater, parent ->
                            ItemErrReportVideolistBinding.inflate(inflater, parent, false)
                        }
                        onBindViewHolder { h, i, t ->
                            if(t == null)return@onBindViewHolder
                            h.binding.imageView.load(t.preview_poster_url)
                            h.binding.tag.visiable = t.selected
                            h.binding.item.isSelected = t.selected
                            h.binding.item.tvClick{
                                // The flag is flipped and this row's views are updated directly,
                                // without `notifyDataSetChanged`, so no other row is rebound.
                                t.selected = !t.selected
                                h.binding.tag.visiable = t.selected
                                h.binding.item.isSelected = t.selected
                                h.binding.item.shapeDrawableBuilder.intoBackground()
                            }
                        }
                    }
                    // This runs in `lifecycleScope`, so the delayed scroll is dropped if the
                    // activity is destroyed within the 500 ms.
                    lifecycleScope.launch {
                        delay(500)
                        binding.viewHistory.scrollToPosition(0)
                    }
                    binding.submit.tvClick {
                        val selectedVideos = items.filter { it.selected }
                        // With nothing marked, a toast is shown and no request is made.
                        if(selectedVideos.isEmpty()){
                            showToast("فىلىم تاللاڭ!")
                            return@tvClick
                        }
                        lifecycleScope.launch {
                            loading()
                            try {
                                var failed = false
                                // The requests run one after another; each switches to the IO
                                // dispatcher and is awaited before the next starts. For example,
                                // with two marked videos that both succeed, two calls are made,
                                // then the success toast appears and the screen closes.
                                items.filter { it.selected }.forEach { item ->
                                    withContext(Dispatchers.IO) {
                                        AppHttpClient.api.send_recommend(hashMapOf<String, Any>().apply {
                                            put("movie_id",item.id)
                                            put("movie_item_id",0)
                                            // Every click re-selects exactly one category and one
                                            // starts selected, so through this screen `find`
                                            // always returns an entry and the `"OTHER"` fallback
                                            // is not reached.
                                            put("recommend_type",types.find { it.selected }?.type?:"OTHER")
                                            put("content","")
                                        })
                                    }.err {
                                        failed = true
                                        showToast(it.message ?: "")
                                    }
                                }
                                // The success toast and finish() run only after every request in
                                // the loop has returned without an error.
                                if (!failed) {
                                    showToast("مۇۋاپىقىيەتلىك يوللاندى")
                                    finish()
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                showToast(e.message ?: "")
                            } finally {
                                loaded()
                            }
                        }
                    }
                }
                .err {
                    // If the watch list fails to load, only the message is shown, and the
                    // `tvClick` submit handler above is never attached.
                    showToast(it.message ?: "")
                }
        },{
            showToast(it.message ?: "")
        },{
            loaded()
        })

        binding.submit.setOnTVClickListener {
        }

    }

}
