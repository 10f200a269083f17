/*
 * Adds the channel page's top header row to the receiver's adapter. On bind, it fills up to seven
 * preview images from the first channels and hands every channel to a view pager with an indicator
 * and two focus callbacks.
 */
package com.pribedor.tv.fragments.chanels

import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.beans.TvChannelBean
import com.pribedor.tv.databinding.HeaderChanelsPageTopBinding
import com.pribedor.tv.databinding.PageChanelsBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.ChanelsFragment
import com.pribedor.tv.presenter.createPresenterAdapter

fun ChanelsFragment.init_top(datas: List<TvChannelBean>, fragment: ChanelsFragment) {
    adapter.add(createPresenterAdapter<HeaderChanelsPageTopBinding, Any> {
        onCreate { i, p ->
            HeaderChanelsPageTopBinding.inflate(i, p, false)
        }
        onBindViewHolder { holder, _ ->
            val recyclerView = (fragment.binding as PageChanelsBinding).recyclerView
            recyclerView.addIgnoreView(holder.binding.imageFocusLayout)
            holder.binding.imageFocusLayout.addIgnoreSelectView(holder.binding.indicatorLayout)
            // Each size check guards its index. With three channels, image1 to image3 load, and
            // image4 to image7 are left as they were because nothing clears them.
            if (datas.size > 0) {
                holder.binding.image1.load(datas[0].previewImage)
            }
            if (datas.size > 1) {
                holder.binding.image2.load(datas[1].previewImage)
            }
            if (datas.size > 2) {
                holder.binding.image3.load(datas[2].previewImage)
            }
            if (datas.size > 3) {
                holder.binding.image4.load(datas[3].previewImage)
            }
            if (datas.size > 4) {
                holder.binding.image5.load(datas[4].previewImage)
            }
            if (datas.size > 5) {
                holder.binding.image6.load(datas[5].previewImage)
            }
            if (datas.size > 6) {
                holder.binding.image7.load(datas[6].previewImage)
            }
            // The pager gets all channels, not only the first seven, each as a CommonBean with
            // just its preview image.
            holder.binding.imageView.initViewPager(datas.map {
                CommonBean().apply {
                    preview_image = it.previewImage
                    movie = null
                }
            }, holder.binding.indicatorLayout, holder.binding.imageFocusLayout, {
                (topActivity() as? HomePage)?.focusSelectedMenuItem()
            }, {
                // This callback focuses the first image slot, while the other callback acts only
                // when the top activity is a HomePage.
                holder.binding.image1Layout.requestFocus()
            })
        }
    })
}
