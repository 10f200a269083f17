/*
 * Builds Leanback home-page rows for popular actors and one category strip, adding them to an
 * ArrayObjectAdapter that the hosting fragment displays. Both init_actor overloads take at most
 * ten entries, split them into rows of five, put a header only on the first row, and open
 * ActorDetailPage with the entry's id on click. The MainPageMultiEntity overload also uses a
 * PresenterSelector, so the last row can end in a "more" cell that opens ActorListPage.
 * initCategory fills one fixed five-slot layout from movie_country and opens TurlarPage.
 */
package com.pribedor.tv.fragments.common

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.imageView
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.tv.R
import com.pribedor.tv.activitys.ActorDetailPage
import com.pribedor.tv.activitys.ActorListPage
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.beans.VideoActorBean
import com.pribedor.tv.databinding.HomePageCategoryLayoutBinding
import com.pribedor.tv.databinding.ItemActorBinding
import com.pribedor.tv.databinding.ItemActorMoreBinding
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.createGridPresenterAdapter
import com.pribedor.tv.presenter.createPresenterAdapter
import com.pribedor.tv.presenter.itemView
import com.pribedor.tv.presenter.row.AppListRow
import com.pribedor.tv.presenter.toArrayObjectAdapter
import com.pribedor.tv.presenter.extensions.homepage_videos_header_title_presenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each movie becomes one actor cell, bound from ItemVideoBean's posterUrl, name and cnName.
 */
fun Fragment.init_actor(data: VideoAndTiyatirBean, adapter: ArrayObjectAdapter) {
    // Example: seven movies give chunks of five and two, so two rows. An empty list adds nothing,
    // and more than ten entries are ignored.
    data.movies.take(10).chunked(5).forEachIndexed { index, chunk ->
        val itemAdapter = createPresenterAdapter<ItemActorBinding, ItemVideoBean> {
            onCreate { layoutInflater, viewGroup ->
                ItemActorBinding.inflate(layoutInflater, viewGroup, false)
            }

            onBindViewHolder { viewHolder, itemData ->
                itemData?.let {
                    viewHolder.binding.imageView.load(itemData.posterUrl ?: "")
                    // isUg() picks between name and cnName. The same check is used for every title
                    // in this file.
                    viewHolder.binding.title.text = if (isUg()) itemData.name else itemData.cnName
                }
            }
        }.toArrayObjectAdapter()
        chunk.forEach { itemAdapter.add(it) }
        val rowItem = AppListRow(itemAdapter).also {
            // Only the first row gets the header presenter, so the rows below it read as a
            // continuation of the same section.
            if (index == 0) {
                it.headerPresenter = homepage_videos_header_title_presenter("داڭلىق چولپانلار")
            }
            it.horizontalSpacing = 10
            // Click uses the holder view's context and casts the item to ItemVideoBean, which
            // holds because this row's adapter contains only chunk entries.
            it.onItemClick { item, holder ->
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        ActorDetailPage::class.java
                    ).apply {
                        putExtra("id", (item as ItemVideoBean).id)
                    }
                )
            }
        }

        adapter.add(rowItem)
    }
}

/**
 * Same layout as the overload above, but with VideoActorBean items and a trailing "more" cell on
 * the last row.
 */
fun Fragment.init_actor(data: MainPageMultiEntity, adapter: ArrayObjectAdapter) {
    // Kept separately so its lastIndex can tell which chunk is the final row. The loop below
    // repeats the same take and chunked call.
    val actorChunks = data.actor_list.take(10).chunked(5)
    data.actor_list.take(10).chunked(5).forEachIndexed { index, chunk ->
        val itemAdapter = createPresenterAdapter<ItemActorBinding, VideoActorBean> {
            onCreate { layoutInflater, viewGroup ->
                ItemActorBinding.inflate(layoutInflater, viewGroup, false)
            }

            onBindViewHolder { viewHolder, itemData ->
                itemData?.let {
                    viewHolder.binding.imageView.load(itemData.imageUrl ?: "")
                    // The title is set in the fragment's lifecycleScope after a 100 ms delay, so
                    // the coroutine is cancelled if that lifecycle is destroyed first.
                    // requestLayout then remeasures the view for the new text.
                    lifecycleScope.launch {
                        delay(100)
                        viewHolder.binding.title.text = if (isUg()) itemData.name else itemData.cnName
                        viewHolder.binding.title.requestLayout()
                    }
                }
            }
            // Clears the image when a holder is unbound, so a recycled cell does not keep showing
            // the previous actor's picture.
            onUnBindViewHolder { viewHolder ->
                viewHolder.imageView(R.id.imageView).clear()
            }
        }
        // Presenter for the "more" cell. Its bind step sets nothing, so the cell shows only what
        // the inflated layout contains.
        val moreItemAdapter = createGridPresenterAdapter<ItemActorMoreBinding, VideoActorBean>(5,10) {
            onCreate { layoutInflater, viewGroup ->
                ItemActorMoreBinding.inflate(layoutInflater, viewGroup, false)
            }

            onBindViewHolder { viewHolder, itemData ->
            }
        }

        val presenterSelector = object : PresenterSelector() {
            override fun getPresenter(item: Any?): Presenter? {
                if (item == null) return null
                // Any bean whose id is zero or less is drawn by the "more" presenter. The click
                // handler below uses the same test, so drawing and navigation stay consistent.
                return if ((item as VideoActorBean).id <= 0) moreItemAdapter
                else itemAdapter
            }
        }
        // On the last row the final actor is replaced by a "more" entry
        val arrayObjectAdapter = ArrayObjectAdapter(presenterSelector).also { adapter ->
            if (index == actorChunks.lastIndex) {
                // Example: ten actors give chunks 0–4 and 5–9. The second row shows actors 5–8
                // plus VideoActorBean(), and actor 9 is not shown. With three actors, the single
                // first row is also the last row, so it shows two actors plus "more".
                chunk.forEachIndexed { ia, item ->
                    if (ia == chunk.lastIndex) {
                        adapter.add(VideoActorBean())
                    } else {
                        adapter.add(item)
                    }
                }
            } else {
                chunk.forEach { adapter.add(it) }
            }
        }

        val rowItem = AppListRow(arrayObjectAdapter).also {
            if (index == 0) {
                it.headerPresenter = homepage_videos_header_title_presenter("داڭلىق چولپانلار")
            }
            it.horizontalSpacing = 10
            it.onItemClick { item, holder ->
                val bean = item as VideoActorBean
                // An id of zero or less opens ActorListPage with no extras. Otherwise
                // ActorDetailPage receives the id. Both are started from topActivity() rather than
                // the holder's context.
                if (bean.id <= 0) {
                    val activity = topActivity()
                    activity.startActivity(
                        Intent(activity, ActorListPage::class.java)
                    )
                } else {
                    val activity = topActivity()
                    activity.startActivity(
                        Intent(activity, ActorDetailPage::class.java).apply {
                            putExtra("id", bean.id)
                        }
                    )

                }
            }
        }

        adapter.add(rowItem)
    }
}

//分类
fun IndexFragment.initCategory(data: MainPageMultiEntity) {
    // A single presenter renders the whole category layout, and the item it receives is not used
    // for binding.
    val categoryAdapter = createPresenterAdapter<HomePageCategoryLayoutBinding, Any> {
        onCreate { layoutInflater, viewGroup ->
            HomePageCategoryLayoutBinding.inflate(layoutInflater, viewGroup, false)
        }

        // Binding reads movie_country from the captured data. Indices 0–3 fill slots item1–item4,
        // and later entries are ignored. With fewer than four categories, the remaining slots keep
        // whatever the layout or an earlier bind set.
        onBindViewHolder { viewHolder, itemData ->
            data.movie_country.forEachIndexed { index, category ->
                when (index) {
                    0 -> {
                        viewHolder.binding.item1.title.text =
                            if (isUg()) category.name else category.cnName
                        category.image?.let {
                            viewHolder.binding.item1.image.load(it)
                        }
                        viewHolder.binding.item1.item.tvClick {
                            startActivity(
                                Intent(requireActivity(), TurlarPage::class.java).apply {
                                    // Both the extra's key and its value come from the category
                                    // itself, so TurlarPage gets a different key depending on the
                                    // data.
                                    putExtra(category.key_id, category.id)
                                }
                            )
                        }
                    }

                    1 -> {
                        viewHolder.binding.item2.title.text =
                            if (isUg()) category.name else category.cnName
                        category.image?.let {
                            viewHolder.binding.item2.image.load(it)
                        }
                        viewHolder.binding.item2.item.tvClick {
                            startActivity(
                                Intent(requireActivity(), TurlarPage::class.java).apply {
                                    putExtra(category.key_id, category.id)
                                }
                            )
                        }
                    }

                    2 -> {
                        viewHolder.binding.item3.title.text =
                            if (isUg()) category.name else category.cnName
                        category.image?.let {
                            viewHolder.binding.item3.image.load(it)
                        }
                        viewHolder.binding.item3.item.tvClick {
                            startActivity(
                                Intent(requireActivity(), TurlarPage::class.java).apply {
                                    putExtra(category.key_id, category.id)
                                }
                            )
                        }

                    }

                    3 -> {
                        viewHolder.binding.item4.title.text =
                            if (isUg()) category.name else category.cnName
                        category.image?.let {
                            viewHolder.binding.item4.image.load(it)
                        }
                        viewHolder.binding.item4.item.tvClick {
                            startActivity(
                                Intent(requireActivity(), TurlarPage::class.java).apply {
                                    putExtra(category.key_id, category.id)
                                }
                            )
                        }
                    }
                }
            }

            // The fifth slot is fixed: a constant title, a bundled icon, and a TurlarPage launch
            // without extras, whatever movie_country holds.
            viewHolder.binding.item5.title.text = "باشقا تۈرلەر"
            viewHolder.binding.item5.image.setImageResource(com.pribedor.common.R.drawable.other_category_icon)
            viewHolder.binding.item5.item.tvClick {
                startActivity(
                    Intent(requireActivity(), TurlarPage::class.java)
                )
            }


        }
    }
    // The presenter adapter itself is added to the IndexFragment's adapter as one entry.
    adapter.add(categoryAdapter)
}
