/*
 * Fills a page's header row from one item by splitting its banner list. Entries 0 to 7 go to eight
 * fixed tiles, and the rest go to a view pager set up with focus handlers and the fragment. Focus
 * for all eight tile layouts is wired through MainFragment before images and clicks are bound. The
 * upper four tiles load the movie's preview poster and open VideoDetailPage with the movie id. The
 * lower four load preview_image and hand clicks to per-index objects that receive the whole data.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Context
import android.content.Intent

import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.loadNormal
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.TiyatirPageTopClass
import com.pribedor.tv.presenter.AppRowPresenterAdapter

/**
 * This function-type class is called with a header holder and that row's item, and it keeps the
 * fragment for pager setup and focus wiring.
 */
internal class TiyatirPageTopBinder(private val mainFragment: MainFragment) : (AppRowPresenterAdapter.VH<HeaderProgrammaPageTopBinding>, Any?) -> Unit {
    override fun invoke(holder: AppRowPresenterAdapter.VH<HeaderProgrammaPageTopBinding>, any: Any?) {
        // The cast throws when the item is null or not a TiyatirPageTopClass, so this binder must
        // only be used for rows holding that type.
        val data = (any as TiyatirPageTopClass).data
        holder.binding.imageFocusLayout.addIgnoreSelectView(holder.binding.indicatorLayout)
        // The first 8 banners fill the fixed tiles; the rest go to the view pager
        holder.binding.imageView.initViewPager(
            data.top_banner.filterIndexed { index, _ ->
                index >= 8
            },
            holder.binding.indicatorLayout,
            holder.binding.imageFocusLayout,
            TiyatirPageTopRightFocus(holder),
            TiyatirPageTopLeftFocus(holder),
            TiyatirPageTopTopBarFocus,
            TiyatirPageTopNoFocus,
            mainFragment
        )
        mainFragment.apply {
            // The two upper layouts are passed with the extra true argument, while the six
            // remaining layouts go through a second call that uses the default.
            bindSelectedMenuFocusOnRight(
                arrayOf(holder.binding.leftImage1Layout,
                holder.binding.rightImage1Layout),
                true,
            )
            bindSelectedMenuFocusOnRight(arrayOf(
                holder.binding.leftImage2Layout,
                holder.binding.rightImage2Layout,
                holder.binding.bottomImage1Layout,
                holder.binding.bottomImage2Layout,
                holder.binding.bottomImage3Layout,
                holder.binding.bottomImage4Layout,
            ))
        }
        // Each tile is bound only if its index exists. With 3 banners, leftImage1, leftImage2 and
        // rightImage1 are filled, rightImage2 and all bottom tiles are left untouched, and the
        // pager receives an empty list.
        if (data.top_banner.size > 0) {
            if (data.top_banner[0].movie != null) holder.binding.leftImage1.loadNormal(data.top_banner[0].movie.preview_poster_url)
            // The listener is attached even when movie is null, so the check inside makes the
            // click do nothing rather than fail.
            holder.binding.leftImage1Layout.tvClick {
                if (data.top_banner[0].movie != null) {
                    // The topmost activity serves as context, and the movie id travels under the
                    // "id" extra.
                    val context: Context = topActivity()
                    val intent = Intent(context, VideoDetailPage::class.java)
                    intent.putExtra("id", data.top_banner[0].movie.id)
                    context.startActivity(intent)
                }
            }
        }

        // Same pattern as index 0: banner 1 goes to leftImage2, banner 2 to rightImage1 and banner
        // 3 to rightImage2.
        if (data.top_banner.size > 1) {
            if (data.top_banner[1].movie != null) holder.binding.leftImage2.loadNormal(data.top_banner[1].movie.preview_poster_url)
            holder.binding.leftImage2Layout.tvClick {
                if (data.top_banner[1].movie != null) {
                    val context: Context = topActivity()
                    val intent = Intent(context, VideoDetailPage::class.java)
                    intent.putExtra("id", data.top_banner[1].movie.id)
                    context.startActivity(intent)
                }
            }
        }
        if (data.top_banner.size > 2) {
            if (data.top_banner[2].movie != null) holder.binding.rightImage1.loadNormal(data.top_banner[2].movie.preview_poster_url)
            holder.binding.rightImage1Layout.tvClick {
                if (data.top_banner[2].movie != null) {
                    val context: Context = topActivity()
                    val intent = Intent(context, VideoDetailPage::class.java)
                    intent.putExtra("id", data.top_banner[2].movie.id)
                    context.startActivity(intent)
                }
            }
        }
        if (data.top_banner.size > 3) {
            if (data.top_banner[3].movie != null) holder.binding.rightImage2.loadNormal(data.top_banner[3].movie.preview_poster_url)
            holder.binding.rightImage2Layout.tvClick {
                if (data.top_banner[3].movie != null) {
                    val context: Context = topActivity()
                    val intent = Intent(context, VideoDetailPage::class.java)
                    intent.putExtra("id", data.top_banner[3].movie.id)
                    context.startActivity(intent)
                }
            }
        }
        // Bottom tiles use loadBanner instead of loadNormal.
        if (data.top_banner.size > 4) {
            // Indices 4 to 7 fill bottomImage1 to bottomImage4, and preview_image is read from the
            // banner itself, so no movie null check is made here.
            holder.binding.bottomImage1.loadBanner(data.top_banner[4].preview_image)
            holder.binding.bottomImage1Layout.tvClick(TiyatirPageTopMovieClick4(data))
        }
        if (data.top_banner.size > 5) {
            holder.binding.bottomImage2.loadBanner(data.top_banner[5].preview_image)
            holder.binding.bottomImage2Layout.tvClick(TiyatirPageTopMovieClick5(data))
        }
        if (data.top_banner.size > 6) {
            holder.binding.bottomImage3.loadBanner(data.top_banner[6].preview_image)
            holder.binding.bottomImage3Layout.tvClick(TiyatirPageTopMovieClick6(data))
        }
        if (data.top_banner.size > 7) {
            holder.binding.bottomImage4.loadBanner(data.top_banner[7].preview_image)
            holder.binding.bottomImage4Layout.tvClick(TiyatirPageTopMovieClick7(data))
        }
    }

}
