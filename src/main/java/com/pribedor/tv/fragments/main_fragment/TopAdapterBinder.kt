/*
 * Fills the home page top row from an InitTopClass. It loads the menu tile icons, shows today's
 * day of month, and attaches a click handler to each menu tile, each built around the fragment. It
 * also registers those tiles with the fragment's focus binding. The banner list is split between a
 * view pager and eight fixed image tiles, which the companion's initImages fills.
 * TopAdapterImageClearer clears the same eight tile images by id.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.loadCompress
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.MultiitemIndexTopBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.InitTopClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter
import org.joda.time.DateTime

/**
 * Binds the home page top row: the menu tiles, the banner pager for banners past the
 * first eight, and the eight fixed banner tiles.
 */
internal class TopAdapterBinder(private val fragment: MainFragment) :
    Function2<AppRowPresenterAdapter.VH<MultiitemIndexTopBinding>, Any?, Unit> {

    /**
     * The cast requires data to be an InitTopClass; any other value throws ClassCastException.
     */
    override fun invoke(parentHolder: AppRowPresenterAdapter.VH<MultiitemIndexTopBinding>, data: Any?) {
        val iniTopData = data as InitTopClass
        val data = iniTopData.data
        parentHolder.binding.imageCarton.loadCompress(R.drawable.home_menu_carton_filim)
        parentHolder.binding.imageEngYegi.loadCompress(R.drawable.home_menu_today)
        // The Joda pattern "d" gives the day of the month without padding, for example "7" on the
        // seventh.
        parentHolder.binding.latestDate.text = DateTime.now().toString("d")
        parentHolder.binding.imageActor.loadCompress(R.drawable.home_menu_programma)
        parentHolder.binding.imageFree.loadCompress(R.drawable.home_menu_free)
        parentHolder.binding.imageView2.loadCompress(R.drawable.home_menu_tiyatir)
        parentHolder.binding.imageVip.loadCompress(R.drawable.home_page_menu_vip)
        parentHolder.binding.imageNahxa.loadCompress(R.drawable.home_page_menu_music_list)
        parentHolder.binding.imageAllVideo.loadCompress(R.drawable.home_menu_category)

        // Inside apply, bindSelectedMenuFocusOnRight resolves to the fragment's own method.
        fragment.apply {
            parentHolder.binding.viewHistory.tvClick(UserCenterClick(fragment))
            parentHolder.binding.openVip.tvClick(VipClick(fragment))
            parentHolder.binding.allVideo.tvClick(TurlarClick(fragment))
            parentHolder.binding.cartonlar.tvClick(TurlarFlagClick(fragment))
            parentHolder.binding.latestVideos.tvClick(LatestVideosClick(fragment))
            parentHolder.binding.actorlar.tvClick(ActorListClick(fragment))
            parentHolder.binding.freeVideos.tvClick(TurlarCategoryClick(fragment))
            parentHolder.binding.musicList.tvClick(MusicListClick(fragment))
            // The first group passes true and the second uses the method's default for that
            // argument, so the two groups are bound differently.
            bindSelectedMenuFocusOnRight(
                arrayOf<View>(
                    parentHolder.binding.cartonlar,
                    parentHolder.binding.viewHistory,
                ), true
            )
            bindSelectedMenuFocusOnRight(
                arrayOf<View>(
                    parentHolder.binding.openVip,
                    parentHolder.binding.allVideo,
                    parentHolder.binding.latestVideos,
                    parentHolder.binding.actorlar,
                    parentHolder.binding.freeVideos,
                    parentHolder.binding.musicList,
                )
            )
        }

        // The indicator layout is registered with the right container here, before that same
        // container is handed to the pager as its focusLayout.
        parentHolder.binding.right.addIgnoreSelectView(parentHolder.binding.indicatorLayout)

        // The first eight banners go to the fixed tiles; the rest are shown in the pager.
        if (data.top_banner.size > 8) {
            // With 12 banners the pager receives the 4 at positions 8 to 11. ViewHistoryFocus,
            // HomePageFocusTopBar and AlwaysFalse are passed as its leftClick, upClick and
            // downClick.
            parentHolder.binding.topImage.initViewPager(
                videos = data.top_banner.drop(8),
                indicatorContainer = parentHolder.binding.indicatorLayout,
                focusLayout = parentHolder.binding.right,
                leftClick = ViewHistoryFocus(parentHolder),
                upClick = HomePageFocusTopBar,
                downClick = AlwaysFalse,
                fragment = fragment
            )
        }

        // A start of 0 maps tile i straight to banner i.
        initImages(fragment,data.top_banner, parentHolder, 0)
    }

    companion object {
        /**
         * Fills the eight fixed tiles with an image, a title and a click target. Banner positions
         * are offset by start and wrap around the list.
         */
        private fun initImages(
            fragment: MainFragment,
            list: List<CommonBean>,
            vh: AppRowPresenterAdapter.VH<MultiitemIndexTopBinding>,
            start: Int,
        ) {
            val imageViews = arrayListOf(
                vh.binding.image1.imageView,
                vh.binding.image2.imageView,
                vh.binding.image3.imageView,
                vh.binding.image4.imageView,
                vh.binding.image5.imageView,
                vh.binding.image6.imageView,
                vh.binding.image7.imageView,
                vh.binding.image8.imageView
            )
            val titles = arrayListOf(
                vh.binding.image1.title,
                vh.binding.image2.title,
                vh.binding.image3.title,
                vh.binding.image4.title,
                vh.binding.image5.title,
                vh.binding.image6.title,
                vh.binding.image7.title,
                vh.binding.image8.title
            )
            val item = listOf(
                vh.binding.image1.right,
                vh.binding.image2.right,
                vh.binding.image3.right,
                vh.binding.image4.right,
                vh.binding.image5.right,
                vh.binding.image6.right,
                vh.binding.image7.right,
                vh.binding.image8.right
            )
            // take(8) keeps index inside the eight-entry view lists. With fewer banners, the
            // remaining tiles are left as they were. An empty list runs no iteration, so the
            // modulo below never divides by zero.
            list.take(8).forEachIndexed { index, bean ->
                val dataIndex = (start + index) % list.size

                val imageView = imageViews[index]
                // Clearing first drops any image left from an earlier bind before the new banner
                // loads.
                imageView.clear()
                imageView.loadBanner(list[dataIndex].preview_image)

                // isUg() chooses between the movie's name and its cnName. The safe call leaves the
                // title null when the banner has no movie.
                titles[index].text = if (isUg()) list[dataIndex].movie?.name else list[dataIndex].movie?.cnName

                // The listener captures dataIndex and reads the movie id only when the tile is
                // clicked.
                item[index].setOnTVClickListener {
                    val activity: FragmentActivity = fragment.requireActivity()
                    val intent = Intent(fragment.requireActivity(), VideoDetailPage::class.java)
                    intent.putExtra("id", list[dataIndex].movie.id)
                    activity.startActivity(intent)
                }
                // Each tile is bound on its own, one view per call, inside the loop.
                fragment.bindSelectedMenuFocusOnRight(arrayOf<View>(item[index]))
            }
        }
    }
}
