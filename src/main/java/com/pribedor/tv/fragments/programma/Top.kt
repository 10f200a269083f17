/*
 * Builds the top header row of a programme page and appends it to the receiver fragment's adapter.
 * When the row is bound, entries 0 to 7 of top_banner each fill one fixed tile, and a click on
 * that tile opens VideoDetailPage for the banner's movie; entries from index 8 on go to the image
 * pager. Each tile is bound only if the list is long enough, so a list of five fills both left
 * tiles, both right tiles and the first bottom tile, and leaves the other three bottom tiles
 * unbound. Side tiles load through loadNormal, bottom tiles through loadBanner.
 */
package com.pribedor.tv.fragments.programma

import android.content.Context
import android.content.Intent
import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.loadNormal
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding
import com.pribedor.tv.databinding.PageIndexBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.createPresenterAdapter

/**
 * The recycler view is read from the fragment parameter, whose binding must be a PageIndexBinding
 * or the cast throws on bind, while the pager and the row's adapter use the receiver.
 */
fun IndexFragment.init_programmapage_top(data: MainPageMultiEntity, fragment: IndexFragment) {
    val presenterAdapter = createPresenterAdapter<HeaderProgrammaPageTopBinding, Any> {
        // attachToRoot is false because the recycler attaches the item view itself.
        onCreate { i, p -> HeaderProgrammaPageTopBinding.inflate(i, p, false) }
        // The pager gets the banners from index 8 on: with ten banners it shows indices 8 and 9,
        // and with eight or fewer its list is empty. Its first two callbacks move focus to the
        // first right tile and the first left tile.
        onBindViewHolder { holder, _ ->
            (fragment.binding as PageIndexBinding).recyclerView.addIgnoreView(holder.binding.imageFocusLayout)
            holder.binding.imageFocusLayout.addIgnoreSelectView(holder.binding.indicatorLayout)
            // The first eight banners fill the fixed tiles, the rest go to the pager
            holder.binding.imageView.initViewPager(
                data.top_banner.filterIndexed { index, _ -> index >= 8 },
                holder.binding.indicatorLayout,
                holder.binding.imageFocusLayout,
                { holder.binding.rightImage1Layout.requestFocus() },
                { holder.binding.leftImage1Layout.requestFocus() },
                { false },
                { false },
                this@init_programmapage_top
            )
            // Every tile is guarded by the list size, so a short list leaves the later tiles
            // unbound and never indexes past the end.
            if (data.top_banner.size > 0) {
                holder.binding.leftImage1.loadNormal(data.top_banner[0].preview_image)
                holder.binding.leftImage1Layout.tvClick {
                    // A banner without a movie still shows its image, but a click on it does
                    // nothing.
                    if (data.top_banner[0].movie != null) {
                        // The activity from topActivity() is the context that starts the detail
                        // page.
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        // The detail page receives only the movie id, under the key "id".
                        intent.putExtra("id", data.top_banner[0].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
            // The tiles below repeat the same pattern, each with the next index, differing only in
            // which view they bind and which loader they use.
            if (data.top_banner.size > 1) {
                holder.binding.leftImage2.loadNormal(data.top_banner[1].preview_image)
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
                holder.binding.rightImage1.loadNormal(data.top_banner[2].preview_image)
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
                holder.binding.rightImage2.loadNormal(data.top_banner[3].preview_image)
                holder.binding.rightImage2Layout.tvClick {
                    if (data.top_banner[3].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[3].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            if (data.top_banner.size > 4) {
                // From index 4 the bottom tiles load through loadBanner instead of loadNormal.
                holder.binding.bottomImage1.loadBanner(data.top_banner[4].preview_image)
                holder.binding.bottomImage1Layout.tvClick {
                    if (data.top_banner[4].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[4].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            if (data.top_banner.size > 5) {
                holder.binding.bottomImage2.loadBanner(data.top_banner[5].preview_image)
                holder.binding.bottomImage2Layout.tvClick {
                    if (data.top_banner[5].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[5].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            if (data.top_banner.size > 6) {
                holder.binding.bottomImage3.loadBanner(data.top_banner[6].preview_image)
                holder.binding.bottomImage3Layout.tvClick {
                    if (data.top_banner[6].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[6].movie.id)
                        context.startActivity(intent)
                    }
                }
            }

            if (data.top_banner.size > 7) {
                // Index 7 is the last fixed tile; every later banner is shown only in the pager.
                holder.binding.bottomImage4.loadBanner(data.top_banner[7].preview_image)
                holder.binding.bottomImage4Layout.tvClick {
                    if (data.top_banner[7].movie != null) {
                        val context: Context = topActivity()
                        val intent = Intent(context, VideoDetailPage::class.java)
                        intent.putExtra("id", data.top_banner[7].movie.id)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
    // The row is added to the receiver's adapter each time this function is called.
    adapter.add(presenterAdapter)
}
