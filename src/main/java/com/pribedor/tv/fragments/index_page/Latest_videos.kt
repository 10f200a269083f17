/*
 * Adds the latest-movies section to the index page as up to three Leanback rows of three tiles
 * each. Every row gets its own adapter whose presenter selector looks at the bean id: beans with
 * id zero or below use the "more" layout, all others use the poster layout. On the last row, the
 * final slot is replaced by a new empty bean that serves as the "more" tile. A click uses the same
 * id test either to open the list page for this section or to open the detail page of the chosen
 * video.
 */
package com.pribedor.tv.fragments.index_page

import android.content.Intent
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.RowPresenter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.imageView
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.tv.R
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.databinding.ItemIndexPageLatestVideoBinding
import com.pribedor.tv.databinding.ItemIndexPageLatestVideoMoreBinding
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.createPresenterAdapter
import com.pribedor.tv.presenter.extensions.homepage_videos_header_title_presenter
import com.pribedor.tv.presenter.itemView
import com.pribedor.tv.presenter.row.AppListRow

fun IndexFragment.init_latest_videos(data: MainPageMultiEntity) {
    val movieList = data.movie_list.movieList
    // At most nine movies are used, in rows of three; for example, 7 movies give rows of 3, 3 and
    // 1, and an empty list adds no rows.
    val list = movieList.take(9).chunked(3)
    list.forEachIndexed { index, beans ->
        val itemAdapter = createPresenterAdapter<ItemIndexPageLatestVideoBinding, ItemVideoBean> {
            onCreate { inflater, parent -> ItemIndexPageLatestVideoBinding.inflate(inflater, parent, false) }
            onBindViewHolder { holder, bean ->
                if (bean == null) return@onBindViewHolder
                holder.binding.imageView.load(bean.preview_poster_url ?: "")
                holder.binding.name.text = (if (isUg()) bean.name else bean.cnName) ?: ""
                // A missing rating is shown as "1.0" rather than left blank.
                holder.binding.douban.text = bean.douban ?: "1.0"
            }
            onUnBindViewHolder { viewHolder ->
                viewHolder.imageView(R.id.imageView).clear()
            }
        }
        val itemMoreAdapter = createPresenterAdapter<ItemIndexPageLatestVideoMoreBinding, ItemVideoBean> {
            onCreate { inflater, parent -> ItemIndexPageLatestVideoMoreBinding.inflate(inflater, parent, false) }
            // The "more" tile has fixed content, so binding sets nothing.
            onBindViewHolder { _, _ -> }
        }
        val selector = object : PresenterSelector() {
            override fun getPresenter(item: Any?): Presenter? {
                if (item == null) return null
                // This checks only the id, so any real bean with id zero or below would also be
                // drawn as a "more" tile.
                return if ((item as ItemVideoBean).id <= 0) itemMoreAdapter else itemAdapter
            }
        }

        val rowAdapter = ArrayObjectAdapter(selector)
        // Only the final row loses its last movie to the placeholder; with 7 movies, that row
        // holds a single bean, so it ends up showing only the "more" tile.
        if (index == list.size - 1) {
            // The last slot of the last row becomes the "more" item
            beans.forEachIndexed { index, bean0 ->
                when (index == beans.size - 1) {
                    true -> rowAdapter.add(ItemVideoBean())
                    false -> rowAdapter.add(bean0)
                }
            }
        } else {
            beans.forEach {
                rowAdapter.add(it)
            }
        }
        adapter.add(AppListRow(rowAdapter).apply {
            // Only the first row gets a header, so all rows of the section sit under one title.
            if (index == 0) headerPresenter = homepage_videos_header_title_presenter("ئەڭ يېڭى فىلىملەر")
            onItemClick { item: Any, viewHolder: RowPresenter.ViewHolder ->
                item as ItemVideoBean
                // This repeats the selector's id test, so a tile drawn as "more" opens the list
                // page filtered by this section's flag_id.
                if (item.id <= 0) {
                    val intent = Intent(requireActivity(), TurlarPage::class.java)
                    intent.putExtra("flag_id", data.movie_list.flag_id)
                    startActivity(intent)
                } else {
                    // The detail page receives the clicked video's id and is started from the tile
                    // view's context.
                    viewHolder.itemView.context.let {
                        val intent = Intent(viewHolder.itemView.context, VideoDetailPage::class.java)
                        intent.putExtra("id", item.id)
                        it.startActivity(intent)
                    }
                }
            }
        })
    }
}
