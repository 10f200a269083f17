/*
 * Binds the header row of the video detail page from the current value of page.detail, not from
 * the adapter item. It sets the title, description and VIP name by language via isUg, loads the
 * poster, and fills the categories, favourite icon and VIP price. It then wires the listeners:
 * favourite goes through a login check and then a launched coroutine, play opens VideoPlayPage,
 * and focus on play or VIP scrolls the list back to the top. When detail is null nothing is bound
 * or wired.
 */
package com.pribedor.tv.activitys.video_detail

import android.content.Intent
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.pribedor.common.adapter.AppBaseSingleItemAdapter
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loadVideoDetail
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.activitys.VideoPlayPage
import com.pribedor.tv.databinding.HeaderVideoDetailPageTopBinding
import com.pribedor.tv.databinding.PageVideoDetailBinding
import com.pribedor.tv.extensions.checkLoginDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/**
 * As a function of type (holder, Any?) -> Unit, an instance can be invoked directly as a bind
 * callback; checkBuyVipJob is a shared mutable reference handed on to BuyVipClick.
 */
class VideoDetailTopBinder(
    private val page: VideoDetailPage,
    private val checkBuyVipJob: Ref.ObjectRef<Job?>,
) :
    (
    AppBaseSingleItemAdapter.ViewHolder<HeaderVideoDetailPageTopBinding>,
    Any?
) -> Unit {
    override fun invoke(
        holder: AppBaseSingleItemAdapter.ViewHolder<HeaderVideoDetailPageTopBinding>,
        t: Any?
    ) {
        // Read at bind time, so a later change to page.detail shows only after the row is bound
        // again; the t argument is ignored.
        val item: VideoDetailBean? = (page.detail.value)

        item?.run {
            //视频名字 标题
            holder.binding.videoTitle.text = (if (isUg()) name else cnName)
            //视频海报
            holder.binding.videoImage.loadVideoDetail(preview_poster_url)
            //视频简介
            holder.binding.videoDesc.text = (if (isUg()) description else cnDescription)
            // The check runs on the text already set, so a null description (TextView shows it as
            // empty) also hides the view; only a non-empty one gets the click handler.
            if (holder.binding.videoDesc.text.isEmpty()) holder.binding.videoDesc.gone()
            else holder.binding.videoDesc.tvClick(DescClick(page, item))

            //设置焦点为 播放
            holder.binding.play.requestFocus()

            // Null type or country show as blank instead of "null".
            holder.binding.category1.text = (type ?: "")
            holder.binding.category2.text = (country ?: "")

            // The star drawable marks a favourited video; otherwise the menu icon is shown.
            if (is_favor) holder.binding.favorateIcon.setImageResource(R.drawable.playpage_yellow_star)
            else holder.binding.favorateIcon.setImageResource(R.drawable.me_menus_my_favorates)

            holder.binding.vipPrice.text = vip.price.toString()
            holder.binding.vipTitle.text = (if (isUg()) vip.name else vip.cn_name)
            // Per-day price is price divided by duration at two decimals, e.g. 30.0 / 15 gives
            // "2.00"; String.format uses the default locale, so the separator may be a comma.
            holder.binding.dayOfPrice.text = String.format("%.2f", vip.price.div(vip.duration))
            holder.binding.openVipDialog.tvClick(BuyVipClick(page, checkBuyVipJob, item))

            // The action runs only after checkLoginDialog passes; favorVideo gets the holder so it
            // can update this row, and errors and loading state are handled by ErrorToast and
            // LoadingHide.
            holder.binding.favorate.setOnTVClickListener {
                page.checkLoginDialog {
                    launch(
                        page,
                        { favorVideo(this@VideoDetailTopBinder.page, item, holder) },
                        ErrorToast(page),
                        LoadingHide(page)
                    )
                }
            }

            //操作按钮的 焦点，含义是 当 移动到 播放或者 vip按钮时，设置当前滚动到 页面顶部
            holder.binding.play.setOnTVFocusListener { v, hasFocus ->
                if (hasFocus) (page.binding as PageVideoDetailBinding).recyclerView.smoothScrollToPosition(
                    0
                )
            }
            // Same as the play button: only gaining focus triggers the scroll to position 0.
            holder.binding.openVipDialog.setOnTVFocusListener { v, hasFocus ->
                if (hasFocus) (page.binding as PageVideoDetailBinding).recyclerView.smoothScrollToPosition(
                    0
                )
            }

            //播放按钮的点击事件
            holder.binding.play.setOnTVClickListener {
                // The id comes from page.video_id, not from the bean.
                val intent = Intent(page, VideoPlayPage::class.java)
                intent.putExtra("id", page.video_id)
                // For name "X" the title becomes "X ( 1-" + kisim string + " )".
                if (isMultipleMovie) {//如果是多集视频
                    //传递给播放页的 title是 当前视频名字 + " ( 1-" + 集数文字 + " )"
                    val title = (if (isUg()) item.name else item.cnName) +
                            " " +
                            "( 1-" +
                            page.getString(R.string.kisim) +
                            " )"
                    intent.putExtra("title", title)
                } else {//如果不是多集视频 传递给播放页的标题就是当前视频名字
                    intent.putExtra("title", (if (isUg()) name else cnName))
                }
                // Launched from the page, so the player opens on top of the detail page.
                page.startActivity(intent)
            }

        }

    }
}
