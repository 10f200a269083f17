/*
 * Binds the top section of the movie page. The first two banners get their own image views and
 * click handlers, and every later banner goes to a view pager with an indicator. The row item is
 * cast to KinoPageTopClass, so this binder must only see that type. The focus callbacks handed to
 * initViewPager tie the pager to the home page's menu, the first banner image and the top bar.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.KinoPageTopClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.databinding.MultiitemTiyatirPageTopBinding
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class KinoPageTopBinder(
    private val fragment: MainFragment
) : (AppRowPresenterAdapter.VH<MultiitemTiyatirPageTopBinding>, Any?) -> Unit {
    override fun invoke(holder: AppRowPresenterAdapter.VH<MultiitemTiyatirPageTopBinding>, o: Any?) {
        val item = o as KinoPageTopClass
        holder.binding.imageFocusLayout.addIgnoreSelectView(holder.binding.indicatorLayout)
        // image1 is bound only when there is at least one banner; image2 only when there are
        // two or more.
        if (item.data.top_banner.size > 0) {
            holder.binding.image1.loadBanner(item.data.top_banner[0].preview_image)
            holder.binding.image1Layout.tvClick(KinoBannerClickOne(item.data))
        }
        // With exactly one banner this block is skipped, so image2 gets no new picture or click
        // handler on this bind.
        if (item.data.top_banner.size > 1) {
            holder.binding.image2.loadBanner(item.data.top_banner[1].preview_image)
            holder.binding.image2Layout.tvClick(KinoBannerClickTwo(item.data))
        }
        // Only image1Layout passes true. image2Layout is registered on every bind, whatever the
        // banner count. With three banners the pager below gets only banner 2; with two or fewer
        // it gets an empty list.
        fragment.bindSelectedMenuFocusOnRight(arrayOf(holder.binding.image1Layout), true)
        fragment.bindSelectedMenuFocusOnRight(arrayOf(holder.binding.image2Layout))
        // The first two banners have their own images; the rest go to the pager
        holder.binding.imageView.initViewPager(
            item.data.top_banner.filterIndexed { index, _ -> index > 1 },
            holder.binding.indicatorLayout,
            holder.binding.imageFocusLayout,
            KinoFocusMenuAction,
            KinoFocusImageAction(holder),
            KinoFocusTopBarAction,
            KinoFalseAction,
            fragment
        )
    }
}
