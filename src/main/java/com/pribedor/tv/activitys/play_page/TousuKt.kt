/*
 * Adds a problem-report flow to the video play page: clicking the player's tousu view opens a
 * popup that lists three error types, lets the user pick one, and posts that choice with the
 * current video and episode ids. A single errTypes list holds selected and focused flags that
 * drive both the row rendering and the type that gets submitted. Clicking a row clears every flag,
 * marks that row and rebinds the list. Confirm launches a coroutine on the page's lifecycleScope,
 * shows loading, sends the request on the IO dispatcher, then shows a toast and ends loading,
 * dismissing the popup only on success.
 */
package com.pribedor.tv.activitys.play_page

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoPlayPage
import com.pribedor.tv.beans.ErrReportErrType
import com.pribedor.tv.databinding.ItemReportVideoErrBinding
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//举报入口
fun VideoPlayPage.init_tousu() {

    // Because tousu is nullable, no listener is attached when it is null, and the popup cannot be
    // opened.
    binding.videoview.tousu?.tvClick {



        createPopup(layoutResId = R.layout.dialog_tousu) {

            onCreate{

                findViewById<FocusedLinearLayout>(R.id.close).run {

                    setOnTVClickListener{

                        dismiss()

                    }

                }


                // The list is rebuilt each time the popup is created, so every new popup starts
                // with the first type selected, whatever was picked before.
                val errTypes = arrayListOf<ErrReportErrType>()

                ErrReportErrType().apply {

                    title = "فىلىم قويۇلمىدى"
                    type = "UNABLE_TO_PLAY"
                    // Only this entry starts selected, so confirming without clicking a row
                    // reports UNABLE_TO_PLAY.
                    selected = true

                }.run { errTypes.add(this) }


                ErrReportErrType().apply {

                    title = "فىلىم مەزمۇنىدا مەسىلە بار"
                    type = "CONTENT_ISSUES"
                    selected = false


                }.run { errTypes.add(this) }


                ErrReportErrType().apply {

                    title = "تور سۈرئىتى بەك ئاستا"
                    type = "NETWORK_SLOW"
                    selected = false


                }.run { errTypes.add(this) }


                findViewById<RecyclerView>(R.id.errTypeList)!!.run {

                    initAppDirection()

                    adapter = errTypes.createViewBindingRecyclerAdapter<ErrReportErrType,ItemReportVideoErrBinding> {

                        onCreate { inflater, parent ->
                            ItemReportVideoErrBinding.inflate(inflater, parent, false)
                        }


                        onBindViewHolder { holder, position, itemData ->

                            itemData?.run {

                                holder.binding.item.isSelected = selected
                                holder.binding.title.text = title

                                holder.binding.tag.visiable = selected

                                // Focus follows the row that was clicked last, so after the full
                                // rebind focus lands back on that row.
                                if (focused){

                                    holder.binding.item.requestFocus()

                                }else{

                                    holder.binding.item.clearFocus()

                                }

                                // Clearing every entry before marking this one keeps at most one
                                // row selected and focused.
                                holder.binding.item.tvClick {

                                    errTypes.forEach {
                                        it.selected = false
                                        it.focused = false
                                    }

                                    selected = true
                                    focused = true

                                    // A full rebind is needed because the previously selected row
                                    // must also redraw without its highlight and tag.
                                    notifyDataSetChanged()

                                }

                            }

                        }

                    }

                }


                findViewById<FocusedLinearLayout>(R.id.confirm).run {

                    setOnTVClickListener{

                        lifecycleScope.launch {

                            loading()


                            val map = hashMapOf<String, Any>()

                            map["movie_id"] = video_id
                            map["movie_item_id"] = episode_id
                            // The type falls back to OTHER when no entry is marked selected.
                            map["recommend_type"] = errTypes.firstOrNull { it.selected }?.type ?: "OTHER"
                            // No free-text input is read, so the content is always sent empty.
                            map["content"] = ""

                            val bean = withContext(Dispatchers.IO) {

                                // The request runs off the main thread, and its result is handled
                                // back in the lifecycle coroutine.
                                AppHttpClient.api.send_recommend(map)

                            }

                            if(bean.isSuccess()){


                                showToast("مۇۋاپىقىيەتلىك يوللاندى")


                                dismiss()

                                loaded()

                            }else{

                                // When the server gives no message, the toast shows empty text,
                                // and the popup stays open so the user can retry.
                                showToast(bean.message?:"")

                                loaded()

                            }
                        }

                    }

                }
            }
        }


    }

}
