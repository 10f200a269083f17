/*
 * Builds the top block of the index page by adding one presenter to the fragment's adapter. The
 * presenter inflates the top item binding and loads fixed images into the menu tiles. It wires
 * each tile to open an activity, with history and VIP gated behind a login check. The first eight
 * `top_banner` entries fill eight fixed slots through `init_images`, and any entries past eight go
 * to a view pager. On unbind, the images in all eight slots are cleared.
 */
package com.pribedor.tv.fragments.index_page

import android.content.Intent
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.loadCompress
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.ActorListPage
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.LatestVideosPage
import com.pribedor.tv.activitys.MusicListPage
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.activitys.UserCenterPage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.activitys.VipPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.databinding.MultiitemIndexTopBinding
import com.pribedor.tv.databinding.PageIndexBinding
import com.pribedor.tv.extensions.checkLoginDialog
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.AppPresenterAdapter
import com.pribedor.tv.presenter.createPresenterAdapter
import com.pribedor.tv.presenter.itemView
import org.joda.time.DateTime

/**
 * The receiver opens activities and loads banners, while `indexFragment` supplies the recycler
 * view that the right-hand area is registered with; callers normally pass the same fragment for
 * both.
 */
fun IndexFragment.init_top(data: MainPageMultiEntity, indexFragment: IndexFragment) {
    adapter.add(
        createPresenterAdapter<MultiitemIndexTopBinding, Any> {
            // The label is captured here because inside the nested `apply` and click lambdas, a
            // plain `this` would refer to the binding or the view instead.
            val fragment = this@init_top
            onCreate { i, p -> MultiitemIndexTopBinding.inflate(i, p, false) }
            onBindViewHolder { parentHolder, _ ->
                parentHolder.binding.apply {
                    imageCarton.loadCompress(R.drawable.home_menu_carton_filim)
                    imageEngYegi.loadCompress(R.drawable.home_menu_today)
                    // Joda pattern "d" gives the day of the month with no leading zero, so the
                    // badge shows one or two digits.
                    latestDate.text = DateTime.now().toString("d")
                    imageActor.loadCompress(R.drawable.home_menu_programma)
                    imageFree.loadCompress(R.drawable.home_menu_free)
                    imageView2.loadCompress(R.drawable.home_menu_tiyatir)
                    imageVip.loadCompress(R.drawable.home_page_menu_vip)
                    imageNahxa.loadCompress(R.drawable.home_page_menu_music_list)
                    imageAllVideo.loadCompress(R.drawable.home_menu_category)
                    viewHistory.tvClick {
                        // The activity is started only inside the callback given to
                        // `checkLoginDialog`, so whether it opens depends on that check invoking
                        // it.
                        topActivity().checkLoginDialog {
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(), UserCenterPage::class.java
                                )
                            )
                        }
                    }
                    openVip.tvClick {
                        topActivity().checkLoginDialog {
                            fragment.startActivity(
                                Intent(
                                    fragment.requireContext(), VipPage::class.java
                                )
                            )
                        }
                    }
                    allVideo.tvClick {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(), TurlarPage::class.java
                            )
                        )
                    }
                    // This tile opens the same `TurlarPage` as `allVideo` but adds a `flag_id`
                    // extra, so that page can tell this entry point apart.
                    cartonlar.tvClick {
                        fragment.startActivity(
                            Intent(
                                fragment.requireActivity(), TurlarPage::class.java
                            ).apply {
                                putExtra("flag_id", 3)
                            })
                    }
                    latestVideos.tvClick {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(), LatestVideosPage::class.java
                            )
                        )
                    }
                    actorlar.tvClick {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(), ActorListPage::class.java
                            )
                        )
                    }
                    // This also targets `TurlarPage`, but it passes `category_id` instead of
                    // `flag_id`. The two extras use different keys and should not be swapped.
                    freeVideos.tvClick {
                        fragment.startActivity(
                            Intent(
                                fragment.requireActivity(), TurlarPage::class.java
                            ).apply {
                                putExtra("category_id", 11)
                            })
                    }
                    musicList.tvClick {
                        fragment.startActivity(
                            Intent(
                                fragment.requireContext(), MusicListPage::class.java
                            )
                        )
                    }
                    (indexFragment.binding as PageIndexBinding).recyclerView.addIgnoreView(right)
                    right.addIgnoreSelectView(indicatorLayout)
                    // With 11 banners, indexes 8, 9 and 10 go to the pager, and indexes 0 to 7
                    // fill the fixed slots. With eight or fewer banners, no pager is set up.
                    if (data.top_banner.size > 8) {
                        // Banners after the first eight go into the pager
                        topImage.initViewPager(
                            data.top_banner.filterIndexed { index, _ -> index >= 8 },
                            indicatorLayout,
                            right,
                            { (topActivity() as? HomePage)?.focusSelectedMenuItem() },
                            {},
                            { false },
                            { false },
                            fragment
                        )
                    }
                    // Offset 0 maps slot i straight to banner i; a non-zero offset would rotate
                    // which banner each slot shows.
                    fragment.init_images(data.top_banner, parentHolder, 0)
                }
            }
            // The clears pair with `init_images`, which loads into the same `imageView` inside
            // `image1` to `image8`. Each lookup is null-checked, so a slot missing that view is
            // skipped.
            onUnBindViewHolder { holder ->
                holder.findView(R.id.image1).findImageView(R.id.imageView)?.clear()
                holder.findView(R.id.image2).findImageView(R.id.imageView)?.clear()
                holder.findView(R.id.image3).findImageView(R.id.imageView)?.clear()
                holder.findView(R.id.image4).findImageView(R.id.imageView)?.clear()
                holder.findView(R.id.image5).findImageView(R.id.imageView)?.clear()
                holder.findView(R.id.image6).findImageView(R.id.imageView)?.clear()
                holder.findView(R.id.image7).findImageView(R.id.imageView)?.clear()
                holder.findView(R.id.image8).findImageView(R.id.imageView)?.clear()
            }
        })
}

/**
 * Fills up to eight banner slots, giving each one an image, a localized title and a click that
 * opens the detail page. `currentIndex` shifts the starting banner and wraps around the list.
 */
fun IndexFragment.init_images(
    movies: List<CommonBean>,
    holder: AppPresenterAdapter.VH<MultiitemIndexTopBinding>,
    currentIndex: Int
) {
    with(holder.binding) {
        // These three lists are kept in the same slot order, so index i points to parts of the
        // same slot in each of them.
        val images = arrayListOf(
            image1.imageView,
            image2.imageView,
            image3.imageView,
            image4.imageView,
            image5.imageView,
            image6.imageView,
            image7.imageView,
            image8.imageView,
        )
        val titles = arrayListOf(
            image1.title, image2.title, image3.title, image4.title,
            image5.title, image6.title, image7.title, image8.title
        )
        val streams = listOf(
            image1.right,
            image2.right,
            image3.right,
            image4.right,
            image5.right,
            image6.right,
            image7.right,
            image8.right
        )
        // `take(8)` caps the loop at the number of slots. With fewer than eight movies, the
        // remaining slots keep whatever they showed before. With an empty list, the loop never
        // runs, so the modulo below never divides by zero.
        movies.take(8).forEachIndexed { i, bean ->
            val movieIndex = (currentIndex + i) % movies.count()
            images[i].apply {
                // The slot is cleared before loading so that an image from an earlier bind is
                // dropped before the new banner arrives.
                clear()
                loadBanner(movies[movieIndex].preview_image)
            }
            // `isUg()` selects `name`; otherwise `cnName` is shown. The detail page still receives
            // the same `movie.id` either way.
            titles[i].text =
                if (isUg()) movies[movieIndex].movie.name else movies[movieIndex].movie.cnName
            // The lambda captures this iteration's `movieIndex`, so each slot opens its own movie
            // even if the slot is rebound later with a different offset.
            streams[i].setOnTVClickListener {
                requireActivity().startActivity(
                    Intent(
                        requireActivity(), VideoDetailPage::class.java
                    ).apply {
                        putExtra("id", movies[movieIndex].movie.id)
                    }
                )
            }
        }
    }
}

/**
 * Starts `TurlarPage` from the item view's own context, so no fragment reference is needed, unlike
 * the click handlers above.
 */
private fun startTurlarPage(vh: AppPresenterAdapter.VH<MultiitemIndexTopBinding>) {
    vh.itemView.context.startActivity(
        Intent(
            vh.itemView.context,
            TurlarPage::class.java
        )
    )
}
