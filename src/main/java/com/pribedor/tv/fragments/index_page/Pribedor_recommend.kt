/*
 * Adds the home page's recommendation row, a category menu beside a horizontal movie list, to the
 * fragment's presenter adapter. init_pribedor_recommend creates the row and its movie adapter,
 * then passes both to init_pribedor_recommend_menu, which fills the menu. Clicking a menu entry
 * moves the selected flag onto that category, refreshes both menu rows, replaces the movie list
 * and moves focus to its first card. Widths are derived from the screen width minus the side menu,
 * the status bar and the host HomePage's right menu width.
 */
package com.pribedor.tv.fragments.index_page

import android.content.Intent
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.gyf.immersionbar.ImmersionBar
import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.beans.TheMonthHotVideosBean
import com.pribedor.tv.databinding.ItemHomepagePribedorRecommendsMenuBinding
import com.pribedor.tv.databinding.ItemVideoHomepagePribedorRecommendsBinding
import com.pribedor.tv.databinding.LayoutHomepagePribedorRecommendsBinding
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.AppPresenterAdapter
import com.pribedor.tv.presenter.createPresenterAdapter
import kotlinx.coroutines.launch

/**
 * Builds the category menu (first four categories); selecting an entry marks it as
 * selected and swaps the movies shown in [movieListAdapter].
 */
fun IndexFragment.init_pribedor_recommend_menu(
    data: List<TheMonthHotVideosBean.Items>,
    parentHolder: AppPresenterAdapter.VH<LayoutHomepagePribedorRecommendsBinding>,
    movieListAdapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemVideoHomepagePribedorRecommendsBinding>?
) {
    val screenWidth = ScreenUtils.getScreenWidth()
    val menuWidth = SizeUtils.dp2px(106f)
    val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
    val recommendWidth =
        screenWidth - (menuWidth + statusBarHeight + (requireActivity() as HomePage).right_menu_width)
    // Only the first four categories are shown, and the first one starts out selected, so exactly
    // one entry is highlighted before any click.
    val list = data.take(4).toArrayList()
    list.forEachIndexed { index, it ->
        it.selected = index == 0
    }
    parentHolder.binding.menu.adapter =
        list.createViewBindingRecyclerAdapter<
                TheMonthHotVideosBean.Items,
                ItemHomepagePribedorRecommendsMenuBinding> {
            onCreate { l, parent ->
                ItemHomepagePribedorRecommendsMenuBinding.inflate(l, parent, false)
            }
            // p0 is the view holder, p1 its position and p2 the bound category, which may be null.
            onBindViewHolder { p0, p1, p2 ->
                p0.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // With at most four entries, positions 0, 1 and 2 get a 14dp gap below them
                    // and the last entry (position 3) gets none.
                    this.bottomMargin = if (p1 < 3) SizeUtils.dp2px(14f) else 0
                }
                p2?.apply {
                    p0.binding.title.isSelected = this.selected
                    p0.binding.title.text = if (isUg()) p2.title else p2.title_cn
                    p0.binding.root.setOnTVClickListener {
                        // This records the previously selected position before the flags are
                        // cleared, so that both the old row and the new row can be rebound below.
                        val xposition = list.indexOfFirst { it.selected }
                        list.forEach { it.selected = false }
                        p2.selected = true
                        this@createViewBindingRecyclerAdapter.notifyItemChanged(p1)
                        this@createViewBindingRecyclerAdapter.notifyItemChanged(xposition)
                        // A click shows up to nine movies of the chosen category, while the first
                        // build shows only five.
                        movieListAdapter?.submitList(p2.movies.take(9))
                        // The delays give the new list time to be applied and laid out before
                        // scrolling to the start and focusing the first card. The coroutine runs
                        // in the view's lifecycle scope, so it is cancelled if the view is
                        // destroyed.
                        viewLifecycleOwner.lifecycleScope.launch {
                            kotlinx.coroutines.delay(300)
                            parentHolder.binding.recyclerView.scrollToPosition(0)
                            kotlinx.coroutines.delay(100)
                            parentHolder.binding.recyclerView.findViewHolderForAdapterPosition(0)?.itemView?.requestFocus()
                        }

                    }
                }
            }
        }

}

/**
 * Builds the recommendation row and registers it as one more presenter on the fragment's adapter.
 */
fun IndexFragment.init_pribedor_recommend(data: MainPageMultiEntity) {
    val screenWidth = ScreenUtils.getScreenWidth()
    val
    menuWidth = SizeUtils.dp2px(116f)
    val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
    // The cast requires the host activity to be HomePage. For example, with a 1920px screen, a
    // 116dp menu of 348px, a 60px status bar and a 200px right menu, the_width is 1312px.
    val the_width = screenWidth - (menuWidth + statusBarHeight + (requireActivity() as HomePage).right_menu_width)

    this.adapter.add(
        createPresenterAdapter<LayoutHomepagePribedorRecommendsBinding,
                Any> {
            onCreate { l, parent ->
                LayoutHomepagePribedorRecommendsBinding.inflate(l, parent, false)
            }
            onViewAttachedToWindow { vh ->
                vh.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {

                }
                vh.binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The row is made 60dp wider than the computed content width.
                    this.width = the_width + SizeUtils.dp2px(60f)
                }
            }
            onBindViewHolder { p0, _ ->


                p0.binding.title.more.tvClick {
                    startActivity(
                        Intent(
                            requireActivity(),
                            TurlarPage::class.java
                        ).apply {
                            // This opens TurlarPage for the category currently flagged selected.
                            // first throws NoSuchElementException if no item is flagged.
                            val m = data.the_month_videos.items.first { it.selected }
                            putExtra("flag_id", m.flag_id)
                        }
                    )

                }
                p0.binding.title.title.text="تورچاقتىن تەۋسىيە"
                p0.binding.menu.updateLayoutParams<ViewGroup.MarginLayoutParams> {

                }
                p0.binding.menu.updateLayoutParams<ViewGroup.LayoutParams> {
                    // The menu gets one sixth of the content width, the same width each movie card
                    // uses; with the_width of 1312px that is 218px.
                    this.width = the_width / 6
                }

                // The initial list is the first five movies of the first category, which matches
                // the entry that init_pribedor_recommend_menu marks as selected.
                val equalTo = data.the_month_videos.items[0].movies.take(5).toArrayList()
                    .createViewBindingRecyclerAdapter<
                            ItemVideoBean,
                            ItemVideoHomepagePribedorRecommendsBinding> {
                        onCreate { l, parent ->
                            ItemVideoHomepagePribedorRecommendsBinding.inflate(l, parent, false)
                        }
                        onBindViewHolder { p0, p1, p2 ->
                            p0.binding.root.updateLayoutParams<ViewGroup.LayoutParams> {
                                this.width = the_width / 6
                            }
                            p0.binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                                this.marginEnd = SizeUtils.dp2px(10f)
                            }
                            p2?.apply {
                                // A missing poster URL is passed to load as an empty string.
                                p0.binding.imageView.load(this.posterUrl ?: "")
                                p0.binding.title.text =
                                    (if (isUg()) this.name else this.cnName)
                                // A missing douban score is shown as "1.0".
                                p0.binding.douban.text = (this.douban
                                    ?: "1.0")
                                // The VIP tag appears only for the BUY_OR_VIP and VIP buy states;
                                // every other state hides it.
                                if (this.buy_state == ItemVideoBean.BuyState.BUY_OR_VIP || this.buy_state == ItemVideoBean.BuyState.VIP) {
                                    p0.binding.vipTag.show()
                                } else {
                                    p0.binding.vipTag.gone()
                                }
                                p0.binding.root.setOnTVClickListener {
                                    p0.itemView.context.startActivity(
                                        Intent(
                                            p0.itemView.context,
                                            VideoDetailPage::class.java
                                        ).apply {
                                            // A missing id is sent to VideoDetailPage as 0.
                                            putExtra("id", p2?.id ?: 0)
                                        }
                                    )
                                }
                            }
                        }
                    }
                p0.binding.recyclerView.adapter = equalTo
                // The menu is built after the movie adapter is attached, because its clicks submit
                // new lists to that adapter.
                init_pribedor_recommend_menu(data.the_month_videos.items, p0, equalTo)
            }
        })
}
