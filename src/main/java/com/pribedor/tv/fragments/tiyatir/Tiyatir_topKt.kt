/*
 * Adds a header row to the fragment's adapter that lays out the entries of data.top_banner as
 * fixed tiles plus a paged carousel. Indices 0–3 fill the left and right tiles with the movie's
 * preview_poster_url, and indices 4–7 fill four bottom tiles with the entry's own preview_image.
 * Any entry past index 7 goes to the pager. Each tile's click opens VideoDetailPage with the
 * banner's movie id in the "id" extra, and does nothing when that entry has no movie.
 */
package com.pribedor.tv.fragments.tiyatir

import android.content.Context
import android.content.Intent
import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.loadNormal
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.createPresenterAdapter

/**
 * The adapter that receives the row comes from the receiver, while the recycler view and its
 * ignore-view registration come from the fragment argument, so the two may refer to different
 * IndexFragment instances.
 */
fun IndexFragment.init_tiyatir_page_top(data: MainPageMultiEntity, fragment: IndexFragment) {
    this.adapter.add(createPresenterAdapter<HeaderProgrammaPageTopBinding, Any> {
        onCreate { context, parent ->
            HeaderProgrammaPageTopBinding.inflate(context, parent, false)
        }
        // All tile wiring happens on bind, so the data captured here is the data passed in when
        // the row was created.
        onBindViewHolder { vh, index ->
            fragment.binding.recyclerView.addIgnoreView(vh.binding.imageFocusLayout)
            vh.binding.imageFocusLayout.addIgnoreSelectView(vh.binding.indicatorLayout)

            // The first eight banners fill the fixed tiles; the rest go to the pager.
            vh.binding.imageView.initViewPager(
                data.top_banner.filterIndexed { index, bannerEntity -> index >= 8 },
                vh.binding.indicatorLayout,
                vh.binding.imageFocusLayout,
                { vh.binding.rightImage1Layout.requestFocus() },
                { vh.binding.leftImage1Layout.requestFocus() },
                { false },
                { false },
                this@init_tiyatir_page_top
            )

            // Each size check keeps the indexed reads from throwing on short lists. With 3
            // banners, only the first left, second left and first right tiles are bound, and the
            // rest keep whatever they showed before.
            if (data.top_banner.size > 0) {
                // A banner without a movie leaves the poster unloaded, but the click handler below
                // is still attached and then does nothing.
                if (data.top_banner[0].movie != null) vh.binding.leftImage1.loadNormal(data.top_banner[0].movie.preview_poster_url)
                vh.binding.leftImage1Layout.tvClick {
                    if (data.top_banner[0].movie != null) {
                        // The activity from topActivity() is used to start the detail page, rather
                        // than the context given to onCreate.
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        // Only the movie id is passed, so VideoDetailPage must look up the rest
                        // itself under the "id" key.
                        intent.putExtra("id", data.top_banner[0].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            if (data.top_banner.size > 1) {
                if (data.top_banner[1].movie != null) vh.binding.leftImage2.loadNormal(data.top_banner[1].movie.preview_poster_url)
                vh.binding.leftImage2Layout.tvClick {
                    if (data.top_banner[1].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[1].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
            if (data.top_banner.size > 2) {
                if (data.top_banner[2].movie != null) vh.binding.rightImage1.loadNormal(data.top_banner[2].movie.preview_poster_url)
                vh.binding.rightImage1Layout.tvClick {
                    if (data.top_banner[2].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[2].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            if (data.top_banner.size > 3) {
                if (data.top_banner[3].movie != null) vh.binding.rightImage2.loadNormal(data.top_banner[3].movie.preview_poster_url)
                vh.binding.rightImage2Layout.tvClick {
                    if (data.top_banner[3].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[3].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            if (data.top_banner.size > 4) {
                // Bottom tiles load preview_image from the banner entry itself, so they show an
                // image even when movie is null. Only the click needs the movie.
                vh.binding.bottomImage1.loadBanner(data.top_banner[4].preview_image)
                vh.binding.bottomImage1Layout.tvClick {
                    if (data.top_banner[4].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[4].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
            if (data.top_banner.size > 5) {
                vh.binding.bottomImage2.loadBanner(data.top_banner[5].preview_image)
                vh.binding.bottomImage2Layout.tvClick {
                    if (data.top_banner[5].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[5].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
            if (data.top_banner.size > 6) {
                vh.binding.bottomImage3.loadBanner(data.top_banner[6].preview_image)
                vh.binding.bottomImage3Layout.tvClick {
                    if (data.top_banner[6].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[6].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
            // Index 7 is the last fixed tile, so this branch and the pager's index >= 8 filter
            // split the list with no overlap and no gap.
            if (data.top_banner.size > 7) {
                vh.binding.bottomImage4.loadBanner(data.top_banner[7].preview_image)
                vh.binding.bottomImage4Layout.tvClick {
                    if (data.top_banner[7].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[7].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
        }
    })
}
