/*
 * Builds RecyclerView adapters for video lists and a header title bar on a TV screen. Both video
 * adapters bind an ItemVideoBean to a card showing a localized title, poster, rating and VIP
 * badge. Clicking a card calls the supplied callback, or opens VideoDetailPage with the video id
 * when no callback is given. Card images are cleared before every bind and again on recycle, so a
 * reused holder starts empty before new images load. The title bar factory captures its options
 * when it is created and applies them on each bind.
 */
package com.pribedor.tv.adapter

import android.content.Intent
import android.view.ViewGroup.MarginLayoutParams
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.AppBaseSingleItemAdapter
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.bugreport.BugReport
import com.pribedor.tv.databinding.HeaderLatestVideosTitleBarBinding
import com.pribedor.tv.databinding.ItemVideoLatestVideosBinding
import com.pribedor.tv.databinding.ItemVideoTurlarPageVideosBinding

fun commonVideosAdapter(itemClick: ((bean: ItemVideoBean?) -> Unit)? = null) =
    createViewBindingRecyclerAdapter<
            ItemVideoBean, ItemVideoLatestVideosBinding
            > {

        onCreate { inflater, parent ->
            ItemVideoLatestVideosBinding.inflate(inflater, parent, false)
        }


        onBindViewHolder { holder, position, bean ->

            holder.clearHolder()

            // The title uses name when isUg() is true and cnName otherwise; a null bean or field
            // gives an empty title.
            holder.binding.title.text = when { isUg() -> bean?.name ?: ""; else -> bean?.cnName ?: "" }

            holder.binding.imageView.load(bean?.preview_poster_url ?: "")
            holder.binding.vipTag.load(R.drawable.item_video_vip_tag)
            holder.binding.star.load(R.drawable.playpage_yellow_star)

            // The poster view is tagged with its adapter position as a string, so the fourth card
            // gets "3".
            holder.binding.imageView.tag = position.toString()

            // When the bean or its douban value is null, the rating shows "1.0".
            holder.binding.douban.text = bean?.douban ?: "1.0"

            holder.itemView.tvClick {

                // 未传入点击回调时默认打开视频详情页
                when(itemClick) {
                    // With no callback, the detail page receives the "id" extra, which is 0 when
                    // the bean or its id is null.
                    null -> holder.itemView.context.startActivity(Intent(holder.itemView.context, VideoDetailPage::class.java).also {
                        it.putExtra("id", bean?.id ?: 0)
                    })
                    else -> itemClick(bean)
                }
            }

            // VIP users never see the badge. Other users see it only for VIP or BUY_OR_VIP items.
            // A null bean skips this block, so the badge keeps whatever visibility the holder had
            // before.
            bean?.run {

                when {
                    AppContext.isVipUser() -> holder.binding.vipTag.gone()
                    buy_state == ItemVideoBean.BuyState.VIP || buy_state == ItemVideoBean.BuyState.BUY_OR_VIP -> holder.binding.vipTag.show()
                    else -> holder.binding.vipTag.gone()
                }
            }
        }

        onViewRecycled {
            BugReport.s("onViewRecycled")
            it.clearHolder()
        }
    }

/**
 * Releases the three image views; both onBindViewHolder and onViewRecycled call this.
 */
private fun AppBaseViewBindingAdapter.ViewHolder<ItemVideoLatestVideosBinding>.clearHolder() {

    binding.imageView.clear()
    binding.vipTag.clear()
    binding.star.clear()
}

/**
 * Binds cards the same way as commonVideosAdapter, but uses a different layout and adds fixed
 * margins.
 */
fun turlarPageVideosAdapter(itemClick: ((bean: ItemVideoBean?) -> Unit)? = null) =
    createViewBindingRecyclerAdapter<
            ItemVideoBean, ItemVideoTurlarPageVideosBinding
            > {

        onCreate { inflater, parent ->
            ItemVideoTurlarPageVideosBinding.inflate(inflater, parent, false)
        }


        onBindViewHolder { holder, position, bean ->

            holder.clearHolder()

            // Margins are set on every bind: 8dp at start and end and 22dp on top, converted to
            // pixels. The cast needs the item's layout params to be MarginLayoutParams.
            holder.binding.item.layoutParams = (holder.binding.item.layoutParams as MarginLayoutParams).also {

                it.marginEnd = SizeUtils.dp2px(8f)
                it.marginStart = SizeUtils.dp2px(8f)
                it.topMargin = SizeUtils.dp2px(22f)
            }

            holder.binding.title.text = when { isUg() -> bean?.name ?: ""; else -> bean?.cnName ?: "" }

            holder.binding.imageView.load(bean?.preview_poster_url ?: "")
            holder.binding.vipTag.load(R.drawable.item_video_vip_tag)
            holder.binding.star.load(R.drawable.playpage_yellow_star)

            holder.binding.imageView.tag = position.toString()

            holder.binding.douban.text = bean?.douban ?: "1.0"

            holder.itemView.tvClick {

                // 未传入点击回调时默认打开视频详情页
                when(itemClick) {
                    null -> holder.itemView.context.startActivity(Intent(holder.itemView.context, VideoDetailPage::class.java).also {
                        it.putExtra("id", bean?.id ?: 0)
                    })
                    else -> itemClick(bean)
                }
            }

            bean?.run {

                when {
                    AppContext.isVipUser() -> holder.binding.vipTag.gone()
                    buy_state == ItemVideoBean.BuyState.VIP || buy_state == ItemVideoBean.BuyState.BUY_OR_VIP -> holder.binding.vipTag.show()
                    else -> holder.binding.vipTag.gone()
                }
            }
        }

        onViewRecycled {
            BugReport.s("onViewRecycled")
            it.clearHolder()
        }
    }

/**
 * Both clearHolder extensions erase to the same JVM signature because the ViewHolder type argument
 * is erased, so this one needs a distinct JVM name.
 */
@JvmName("clearTurlarPageHolder")
private fun AppBaseViewBindingAdapter.ViewHolder<ItemVideoTurlarPageVideosBinding>.clearHolder() {

    binding.imageView.clear()
    binding.vipTag.clear()
    binding.star.clear()
}

/**
 * Every option is captured by the closure. layoutDirection -1 means the layout's own direction is
 * kept.
 */
fun FragmentActivity.latestVideoTitleBar(title: String = "", fullWith: Boolean = false, layoutDirection: Int = -1, disableMoreButton: Boolean = false, moreButtonClick: () -> Unit = {}): AppBaseSingleItemAdapter<HeaderLatestVideosTitleBarBinding> =

    createSingleItemRecyclerAdapter {

        onCreate { inflater, parent ->
            HeaderLatestVideosTitleBarBinding.inflate(inflater, parent, false)
        }

        onBindViewHolder { holder, _ ->

            holder.binding.more.layoutParams = (holder.binding.more.layoutParams as MarginLayoutParams).also {

                it.marginEnd = SizeUtils.dp2px(22f)
                it.marginStart = SizeUtils.dp2px(22f)
            }

            when {

                // When disabled, the more button is hidden and no click handler is set; otherwise
                // it is shown and calls moreButtonClick.
                disableMoreButton -> holder.binding.more.gone()

                else -> {

                    holder.binding.more.show()

                    holder.binding.more.tvClick {

                        moreButtonClick()
                    }
                }
            }

            when {

                // Any value other than -1 overrides the item's layout direction.
                layoutDirection != -1 -> holder.binding.item.layoutDirection = layoutDirection
            }

            when {

                // When fullWith is true, the item width is set to the screen width in pixels;
                // otherwise the width is left as inflated.
                fullWith -> holder.binding.item.layoutParams = (holder.binding.item.layoutParams as MarginLayoutParams).also {

                    it.width = ScreenUtils.getScreenWidth()
                }
            }

            holder.binding.title.text = title
        }
    }
