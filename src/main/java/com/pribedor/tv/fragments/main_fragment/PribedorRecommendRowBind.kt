/*
 * Binds a home-page row that pairs a recommendation menu with up to five movie cards from the
 * menu's first entry. The binder marks the first entry selected and sizes the menu from the screen
 * width. It wires the "more" button and builds a card adapter. It then gives the list, the holder
 * and a submitter wrapping that adapter to the fragment's menu setup, so choosing another entry
 * can refill the cards.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.ItemVideoHomepagePribedorRecommendsBinding
import com.pribedor.tv.databinding.LayoutHomepagePribedorRecommendsBinding
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.PribedorRecommendRowClass
import com.pribedor.tv.presenter.AppRowPresenterAdapter

/**
 * Acts as a function value that takes a row view holder and that row's item, and fills the row's
 * views.
 */
internal class PribedorRecommendRowBind(
    private val fragment: MainFragment
) : (
    AppRowPresenterAdapter.VH<LayoutHomepagePribedorRecommendsBinding>,
    Any?
) -> Unit {

    override fun invoke(
        holder: AppRowPresenterAdapter.VH<LayoutHomepagePribedorRecommendsBinding>,
        value: Any?
    ) {
        // A value that is not a PribedorRecommendRowClass throws here, and null items throw on the
        // next line. An empty list returns before binding, so the row stays unbound.
        val rowData = value as PribedorRecommendRowClass
        val list = rowData.data.items!!
        val first = list.firstOrNull() ?: return

        // 1. 菜单宽度计算
        val rightMenu = (fragment.requireActivity() as? HomePage)?.right_menu_width ?: 0
        // If the activity is not a HomePage, the right menu counts as 0 and the full screen width
        // is used. Example: a 1920 screen with a 240 right menu gives 1680.
        val contentWidth = ScreenUtils.getScreenWidth() - rightMenu

        // 2. 默认选中第一项
        list.forEach { it.selected = false }
        // Clearing every flag first leaves exactly one entry selected before the menu is built.
        first.selected = true

        holder.binding.root.updateLayoutParams { width = ViewGroup.LayoutParams.MATCH_PARENT }
        // Integer division, so a 1680 content width gives a 280-wide menu.
        holder.binding.menu.updateLayoutParams { width = contentWidth / 6 }
        holder.binding.title.title.text = "تورچاقتىن تەۋسىيە"

        // 3. 更多按钮
        holder.binding.title.more.tvClick(
            PribedorTurlarClick(list, first, fragment)
        )

        // 4. 初始化影片列表
        val adapter = createViewBindingRecyclerAdapter<ItemVideoBean, ItemVideoHomepagePribedorRecommendsBinding>(
            first.movies.take(5).toArrayList()
        ) {
            // Inflates without attaching to the parent, leaving that to the RecyclerView.
            this.onCreate { inflater, parent ->
                ItemVideoHomepagePribedorRecommendsBinding.inflate(inflater, parent, false)
            }
            this.onBindViewHolder { itemHolder, _, bean ->
                if (bean == null) return@onBindViewHolder
                // Assumes the card root has margin layout params. Reassigning them applies the
                // 10dp end margin.
                val params = itemHolder.binding.root.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = SizeUtils.dp2px(10f)
                itemHolder.binding.root.layoutParams = params
                // A null poster URL is passed to load as an empty string.
                itemHolder.binding.imageView.load(bean.posterUrl ?: "")
                itemHolder.binding.title.text = if (isUg()) bean.name else bean.cnName
                // A missing rating is shown as "1.0".
                itemHolder.binding.douban.text = bean.douban ?: "1.0"
                // The VIP tag shows only for the BUY_OR_VIP and VIP states and is hidden for every
                // other state.
                if (bean.buy_state != ItemVideoBean.BuyState.BUY_OR_VIP && bean.buy_state != ItemVideoBean.BuyState.VIP) {
                    itemHolder.binding.vipTag.gone()
                } else {
                    itemHolder.binding.vipTag.show()
                }
                // Opens the detail page, passing the movie id under the "id" extra.
                itemHolder.binding.root.setOnTVClickListener {
                    val context = itemHolder.itemView.context
                    val intent = Intent(itemHolder.itemView.context, VideoDetailPage::class.java)
                    intent.putExtra("id", bean.id)
                    context.startActivity(intent)
                }
                // Runs on every bind, so each card root shown is handed to the fragment again.
                fragment.bindSelectedMenuFocusOnRight(arrayOf(itemHolder.binding.root))
            }
        }
        holder.binding.recyclerView.adapter = adapter

        // 5. 初始化菜单
        fragment.initPribedorRecommendMenu(
            list,
            holder,
            PribedorVideoListSubmitter(adapter)
        )
    }
}
