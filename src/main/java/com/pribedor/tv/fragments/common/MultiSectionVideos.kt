/*
 * Builds leanback rows and appends them to a page's ArrayObjectAdapter. The two video variants
 * only choose the source list and share videoRow, which fills a presenter adapter, sets a header
 * when a title is given and opens VideoDetailPage on a tap. The channel variant builds its own row
 * of pictures with no click handler.
 */
package com.pribedor.tv.fragments.common

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.beans.TvChannelBean
import com.pribedor.tv.databinding.ItemHomepageChannelsBinding
import com.pribedor.tv.databinding.ItemVideoHomepageMultiSectionBinding
import com.pribedor.tv.presenter.createPresenterAdapter
import com.pribedor.tv.presenter.extensions.homepage_videos_header_title_presenter
import com.pribedor.tv.presenter.itemView
import com.pribedor.tv.presenter.row.AppListRow
import com.pribedor.tv.presenter.toArrayObjectAdapter

/** One row of the page's movies under an optional title; a tap opens the video's detail page. */
fun Fragment.init_multi_section_videos(data: VideoAndTiyatirBean, adapter: ArrayObjectAdapter, title: String = "") {
    // With the default empty title the row gets no header, since videoRow skips it.
    adapter.add(videoRow(data.movies, title))
}

/** A home "movie_list" section as one row under its title. */
fun Fragment.init_movie_list(data: MainPageMultiEntity, adapter: ArrayObjectAdapter, title: String) {
    adapter.add(videoRow(data.movie_list.movieList, title))
}

/** One row of channel pictures under the title; display only. */
fun Fragment.init_multi_section_videos(data: List<TvChannelBean>, adapter: ArrayObjectAdapter, title: String) {
    val itemAdapter = createPresenterAdapter<ItemHomepageChannelsBinding, TvChannelBean> {
        onCreate { layoutInflater, viewGroup ->
            ItemHomepageChannelsBinding.inflate(layoutInflater, viewGroup, false)
        }
        // A null item leaves the view as it is.
        onBindViewHolder { viewHolder, itemData ->
            itemData?.let { viewHolder.binding.imageView.load(it.image ?: "") }
        }
    }.toArrayObjectAdapter()
    data.forEach { itemAdapter.add(it) }
    // Unlike videoRow, this sets the header presenter even when the title is empty.
    adapter.add(AppListRow(itemAdapter).also {
        it.headerPresenter = homepage_videos_header_title_presenter(title)
    })
}

/**
 * Shared by both video entry points. It is not a Fragment extension, so it needs only the list and
 * the title from its caller.
 */
private fun videoRow(videos: List<ItemVideoBean>, title: String): AppListRow {
    val itemAdapter = createPresenterAdapter<ItemVideoHomepageMultiSectionBinding, ItemVideoBean> {
        onCreate { layoutInflater, viewGroup ->
            ItemVideoHomepageMultiSectionBinding.inflate(layoutInflater, viewGroup, false)
        }
        onBindViewHolder { viewHolder, itemData ->
            itemData?.let {
                viewHolder.binding.imageView.load(it.posterUrl ?: "")
                // When isUg() is true the name field is shown; otherwise the cnName field is
                // shown.
                viewHolder.binding.title.text = if (isUg()) it.name else it.cnName
            }
        }
    }.toArrayObjectAdapter()
    videos.forEach { itemAdapter.add(it) }
    return AppListRow(itemAdapter).also {
        if (title.isNotEmpty()) {
            it.headerPresenter = homepage_videos_header_title_presenter(title)
        }
        // The cast to ItemVideoBean holds because this row's adapter is filled only from videos.
        // The context comes from the clicked view, since no Fragment is at hand here.
        it.onItemClick { item, holder ->
            holder.itemView.context.startActivity(
                Intent(holder.itemView.context, VideoDetailPage::class.java).apply {
                    putExtra("id", (item as ItemVideoBean).id)
                }
            )
        }
    }
}
