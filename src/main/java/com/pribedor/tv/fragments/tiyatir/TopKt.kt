/*
 * Builds the top section of the tiyatir page: one presenter adapter whose view holder shows two
 * fixed banner images and a paged carousel, and appends it to the fragment's adapter. Entries 0
 * and 1 of data.top_banner fill the fixed images and the rest feed the pager. Clicking a fixed
 * banner that has a movie opens VideoDetailPage with that movie's id.
 */
package com.pribedor.tv.fragments.tiyatir

import android.content.Intent
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.databinding.MultiitemTiyatirPageTopBinding
import com.pribedor.tv.databinding.PageIndexBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.createPresenterAdapter

fun IndexFragment.init_tiyatirpage_top(data:MainPageMultiEntity,fragment: IndexFragment){
    val tiyatirPageTopAdapter = createPresenterAdapter<MultiitemTiyatirPageTopBinding, Any> {
        onCreate { i, p -> MultiitemTiyatirPageTopBinding.inflate(i, p, false) }
        onBindViewHolder { holder, _->
            val indexBinding=(fragment.binding as PageIndexBinding)
            //下列代码是将轮播图区域不参与Recyclerview 焦点查找
            indexBinding.recyclerView.addIgnoreView(holder.binding.imageFocusLayout)
            // The indicator row is also registered as ignored by the carousel's focus layout.
            holder.binding.imageFocusLayout.addIgnoreSelectView(holder.binding.indicatorLayout)

            // Each fixed slot is bound only if its banner exists; with one banner the second image
            // stays unloaded and has no click handler.
            if(data.top_banner.size>0) {
                holder.binding.image1.load(data.top_banner[0].preview_image)
                holder.binding.image1Layout.tvClick {
                    if(data.top_banner[0].movie!=null){
                        val context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[0].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
            if(data.top_banner.size>1) {
                holder.binding.image2.load(data.top_banner[1].preview_image)
                holder.binding.image2Layout.tvClick {
                    if(data.top_banner[1].movie!=null){
                        val context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[1].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            // The pager gets banners from index 2 on, so five banners give three pages and two or
            // fewer give an empty list.
            holder.binding.imageView.initViewPager(
                data.top_banner.filterIndexed { index, _ -> index > 1 },
                holder.binding.indicatorLayout,
                holder.binding.imageFocusLayout,
                {
                    (topActivity() as? HomePage)?.focusSelectedMenuItem()
                }, {
                    // The earlier callback sends focus to the selected HomePage menu item when the
                    // top activity is a HomePage; this one sends it to the first fixed image.
                    holder.binding.image1Layout.requestFocus()
                },{ true },{
                    false
                }, this@init_tiyatirpage_top)
        }



    }
    adapter.add(tiyatirPageTopAdapter)
}
