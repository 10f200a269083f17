/*
 * Binds a top-banner header row. It reads the banner list from the item and hands banners from
 * index 8 on to a view pager, together with an indicator, a focus layout and callbacks. It then
 * registers two groups of tiles with the fragment's right-focus binding and fills up to eight
 * fixed tiles in index order. Tiles 0–3 load with loadNormal and tiles 4–7 with loadBanner, and
 * each gets a click handler built from the same data object.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.loadNormal
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.ProgrammaPageTopClass
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class ProgrammaPageTopBinder(private val thisProgramma: MainFragment) : (AppRowPresenterAdapter.VH<HeaderProgrammaPageTopBinding>, Any?) -> Unit {
    override fun invoke(holder: AppRowPresenterAdapter.VH<HeaderProgrammaPageTopBinding>, item: Any?) {
        // The item must be a ProgrammaPageTopClass; any other type, or null, makes this cast
        // throw.
        val data = (item as ProgrammaPageTopClass).data

        holder.binding.imageFocusLayout.addIgnoreSelectView(holder.binding.indicatorLayout)
        // With ten banners the pager gets indices 8 and 9; with eight or fewer it gets an empty
        // list. The lambdas, in order, request focus on rightImage1Layout, request focus on
        // leftImage1Layout, try the HomePage top bar (returning false if the top activity is not
        // one), and return false.
        holder.binding.imageView.initViewPager(
                // banners after the eight fixed tiles go to the pager
                data.top_banner.filterIndexed { index, _ -> index >= 8 },
                holder.binding.indicatorLayout,
                holder.binding.imageFocusLayout,
                { holder.binding.rightImage1Layout.requestFocus() },
                { holder.binding.leftImage1Layout.requestFocus() },
                { (topActivity() as? HomePage)?.focusTopBarItem() ?: false },
                { false },
                thisProgramma
        )

        // The first two tiles are registered with true, and the other six go in a second call that
        // uses the default flag.
        thisProgramma.bindSelectedMenuFocusOnRight(arrayOf(holder.binding.leftImage1Layout, holder.binding.rightImage1Layout),
                true)

        thisProgramma.bindSelectedMenuFocusOnRight(arrayOf(holder.binding.leftImage2Layout, holder.binding.rightImage2Layout,
                holder.binding.bottomImage1Layout, holder.binding.bottomImage2Layout, holder.binding.bottomImage3Layout, holder.binding.bottomImage4Layout))

        // Each slot is filled only when the list reaches it: with five banners, slots 0–4 load,
        // and bottomImage2–4 get neither an image nor a click handler here.
        if (data.top_banner.size > 0) {
            holder.binding.leftImage1.loadNormal(data.top_banner[0].preview_image)
            holder.binding.leftImage1Layout.tvClick(OpenTopBannerMovie0(data))
        }
        if (data.top_banner.size > 1) {
            holder.binding.leftImage2.loadNormal(data.top_banner[1].preview_image)
            holder.binding.leftImage2Layout.tvClick(OpenTopBannerMovie1(data))
        }
        if (data.top_banner.size > 2) {
            holder.binding.rightImage1.loadNormal(data.top_banner[2].preview_image)
            holder.binding.rightImage1Layout.tvClick(OpenTopBannerMovie2(data))
        }
        if (data.top_banner.size > 3) {
            holder.binding.rightImage2.loadNormal(data.top_banner[3].preview_image)
            holder.binding.rightImage2Layout.tvClick(OpenTopBannerMovie3(data))
        }
        if (data.top_banner.size > 4) {
            holder.binding.bottomImage1.loadBanner(data.top_banner[4].preview_image)
            holder.binding.bottomImage1Layout.tvClick(OpenTopBannerMovie4(data))
        }
        if (data.top_banner.size > 5) {
            holder.binding.bottomImage2.loadBanner(data.top_banner[5].preview_image)
            holder.binding.bottomImage2Layout.tvClick(OpenTopBannerMovie5(data))
        }
        if (data.top_banner.size > 6) {
            holder.binding.bottomImage3.loadBanner(data.top_banner[6].preview_image)
            holder.binding.bottomImage3Layout.tvClick(OpenTopBannerMovie6(data))
        }
        if (data.top_banner.size > 7) {
            holder.binding.bottomImage4.loadBanner(data.top_banner[7].preview_image)
            holder.binding.bottomImage4Layout.tvClick(OpenTopBannerMovie7(data))
        }
    }
}
