/*
 * Extension functions on MainFragment that fill the home page's row list and wire D-pad focus for
 * its cards. The init functions cut a MainPageMultiEntity into fixed-size slices and append row
 * objects to the fragment's arrayAdapter, while the adapter functions build row presenters from
 * per-row inflater, binder and unbind objects. The bind helpers fill one card from a bean, or
 * blank it when the bean is null, and attach clicks that open VideoDetailPage with the item's id.
 * Key listeners move focus that would leave the grid rightward or upward onto the HomePage menu or
 * top bar, and vertical presses share the fragment's lastKeyDownTime throttle.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findTextView
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.findViewOrNull
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.R
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.beans.TheMonthHotVideosBean
import com.pribedor.tv.beans.VideoActorBean
import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding
import com.pribedor.tv.databinding.HomePageCategoryLayoutBinding
import com.pribedor.tv.databinding.ItemHomepageActorListContainerMoreBinding
import com.pribedor.tv.databinding.ItemHomepageActorListTitleRowBinding
import com.pribedor.tv.databinding.ItemHomepageLatestVideosContainerBinding
import com.pribedor.tv.databinding.ItemHomepageLatestVideosContainerMoreBinding
import com.pribedor.tv.databinding.ItemHomepageLatestVideosTitleMoreRowBinding
import com.pribedor.tv.databinding.ItemHomepageLatestVideosTitleRowBinding
import com.pribedor.tv.databinding.ItemHomepageMovieListContainerBinding
import com.pribedor.tv.databinding.ItemHomepageMovieListContainerMoreBinding
import com.pribedor.tv.databinding.ItemHomepageMovieListTitleRowBinding
import com.pribedor.tv.databinding.LayoutHomepagePribedorRecommendsBinding
import com.pribedor.tv.databinding.MultiitemIndexTopBinding
import com.pribedor.tv.databinding.MultiitemTiyatirPageTopBinding
import com.pribedor.tv.fragments.ActorMoreRowClass
import com.pribedor.tv.fragments.ActorTitleRowClass
import com.pribedor.tv.fragments.CategoryRowClass
import com.pribedor.tv.fragments.LatestVideosMoreRowClass
import com.pribedor.tv.fragments.LatestVideosRowClass
import com.pribedor.tv.fragments.LatestVideosTitleMoreRowClass
import com.pribedor.tv.fragments.LatestVideosTitleRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.MovieListMoreRowClass
import com.pribedor.tv.fragments.MovieListTitleRowClass
import com.pribedor.tv.fragments.PribedorRecommendRowClass
import com.pribedor.tv.presenter.AppRowPresenterAdapter
import com.pribedor.tv.presenter.createRowPresenterAdapter
import com.pribedor.tv.widgets.ScaleRelativeLayout

/**
 * Returns true only when the host activity is a HomePage and its focusSelectedMenuItem() reports
 * success. It searches from the whole window root, so a null result means nothing focusable lies
 * to the right. Landing on the menu item itself is also redirected, so the menu's selected entry
 * gets focus rather than whichever menu view the finder picked.
 */
private fun MainFragment.focusSelectedMenuIfLeavingRight(currentView: View): Boolean {
    val focusFinder = FocusFinder.getInstance()
    val rootView = currentView.rootView as ViewGroup
    val nextFocus = focusFinder.findNextFocus(rootView, currentView, View.FOCUS_RIGHT)

    // Any other next-focus target returns false, so the key listener does not consume the event
    // and the default focus search proceeds.
    return if (nextFocus == null || nextFocus.id == R.id.homePageMenuItem) {
        (activity as? HomePage)?.focusSelectedMenuItem() == true
    } else {
        false
    }
}

/**
 * Mirror of the rightward check for upward moves: no view above, or the title bar, hands focus to
 * HomePage.focusTopBarItem().
 */
private fun MainFragment.focusTopBarIfLeavingUp(currentView: View): Boolean {
    val focusFinder = FocusFinder.getInstance()
    val rootView = currentView.rootView as ViewGroup
    val nextFocus = focusFinder.findNextFocus(rootView, currentView, View.FOCUS_UP)

    return if (nextFocus == null || nextFocus.id == R.id.title_bar) {
        (activity as? HomePage)?.focusTopBarItem() == true
    } else {
        false
    }
}

/**
 * Focuses the target directly when it can take focus, otherwise falls back to the selected menu
 * item of whatever activity topActivity() returns, not this fragment's activity.
 */
internal fun focusViewOrSelectedMenu(targetView: View): Boolean {
    return when {
        // requestFocus() is only attempted once isShown and isFocusable both hold, because &&
        // short-circuits.
        targetView.isShown && targetView.isFocusable && targetView.requestFocus() -> true
        else -> (topActivity() as? HomePage)?.focusSelectedMenuItem() == true
    }
}

/**
 * Installs one key listener per view that only reacts to key-down events, so the matching key-up
 * is never consumed.
 */
internal fun MainFragment.bindSelectedMenuFocusOnRight(views: Array<View>, isMovieMoreRow: Boolean = false) {
    views.forEach { v ->
        v.setOnKeyListener { view, keyCode, keyEvent ->
            if (keyEvent.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_DPAD_RIGHT -> focusSelectedMenuIfLeavingRight(view)
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Rows flagged as the movie "more" row jump to the top bar unconditionally
                        // instead of first checking what lies above.
                        if (isMovieMoreRow) {
                            (activity as? HomePage)?.focusTopBarItem() == true
                        } else {
                            focusTopBarIfLeavingUp(view)
                        }
                    }

                    else -> false
                }
            } else {
                false
            }
        }
    }
}

/**
 * Fills a movie card and wires its click and key handling. A null movie makes the card INVISIBLE,
 * so it keeps its slot in the row and the row's layout does not shift.
 */
fun MainFragment.bindMovieLayout(container: View, movie: ItemVideoBean?) {
    val imageView: ImageView? = container.findImageView(R.id.imageView)
    val titleView: TextView? = container.findTextView(R.id.title)

    if (movie == null) {
        container.visibility = View.INVISIBLE
        imageView?.clear()
        titleView?.text = ""
    } else {
        container.visibility = View.VISIBLE
        // A null poster URL becomes an empty string, so load() still receives a value and stale
        // images from a recycled view are replaced.
        imageView?.load(movie.preview_poster_url ?: "")
        titleView?.text = if (isUg()) movie.name else movie.cnName

        container.findViewOrNull(R.id.item)?.let { item ->
            (item as ScaleRelativeLayout).setOnTVClickListener {
                val intent = Intent(requireContext(), VideoDetailPage::class.java)
                intent.putExtra("id", movie.id)
                startActivity(intent)
            }
        }

        // The listener runs three checks in order: hand-off to the menu on right, the vertical
        // throttle, and the back key. Only the first two can consume the event.
        container.findView(R.id.item).setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (focusSelectedMenuIfLeavingRight(view)) return@setOnKeyListener true
            }

            // Throttle vertical D-pad moves so rows don't scroll too fast
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> {
                        val now = System.currentTimeMillis()
                        // Example: with lastKeyDownTime at 1000 and a press at 1000 +
                        // SCROLL_DELAY_MS − 1, the press is swallowed and the stored time is not
                        // updated. The next press is measured from 1000, not from the swallowed
                        // one. lastKeyDownTime lives on the fragment, so every bound card shares
                        // one throttle window.
                        if (now - lastKeyDownTime < SCROLL_DELAY_MS) return@setOnKeyListener true
                        lastKeyDownTime = now
                    }
                }
            }

            // The action is not checked, so this runs on both down and up of the back key.
            // Returning false afterwards leaves the back key's normal handling in place.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                setSelectedPosition(0, false, null)
            }
            false
        }
    }
}

/**
 * Fills an actor card the same way bindMovieLayout does for movies, but attaches no click or key
 * listeners.
 */
fun MainFragment.bindActorLayout(container: View, actor: VideoActorBean?) {
    val imageView: ImageView? = container.findImageView(R.id.imageView)
    val titleView: TextView? = container.findTextView(R.id.title)

    if (actor == null) {
        container.visibility = View.INVISIBLE
        imageView?.clear()
        titleView?.text = ""
    } else {
        container.visibility = View.VISIBLE
        imageView?.load(actor.imageUrl ?: "")
        titleView?.text = if (isUg()) actor.name else actor.cnName

        // Schedules a relayout and redraw of the title after the current message, once the new
        // text is set.
        titleView?.post {
            titleView.requestLayout()
            titleView.invalidate()
        }
    }
}

/**
 * Unlike the other card binders, a null movie makes this card GONE, so the row collapses around
 * it.
 */
fun MainFragment.bindLatestVideoLayout(container: View, movie: ItemVideoBean?) {
    val imageView: ImageView? = container.findImageView(R.id.imageView)
    val nameView: TextView? = container.findTextView(R.id.name)
    val ratingView: TextView? = container.findTextView(R.id.douban)

    if (movie == null) {
        container.visibility = View.GONE
        imageView?.clear()
        nameView?.text = ""
        ratingView?.text = ""
    } else {
        container.visibility = View.VISIBLE
        imageView?.load(movie.preview_poster_url ?: "")
        nameView?.text = if (isUg()) movie.name ?: "" else movie.cnName ?: ""
        // When the bean carries no rating value, the text falls back to "1.0".
        ratingView?.text = movie.douban ?: "1.0"

        container.findViewOrNull(R.id.item)?.let { item ->
            (item as? ScaleRelativeLayout)?.setOnTVClickListener {
                val intent = Intent(requireContext(), VideoDetailPage::class.java)
                intent.putExtra("id", movie.id)
                startActivity(intent)
            } ?: item.tvClick {
                val intent = Intent(requireContext(), VideoDetailPage::class.java)
                intent.putExtra("id", movie.id)
                startActivity(intent)
            }
            // Called on every bind, so the item's key listener is replaced each time the card is
            // rebound.
            bindSelectedMenuFocusOnRight(arrayOf(item))
        }
    }
}

/**
 * Each factory below pairs a binding type with an inflater, a binder and an unbind step, and
 * passes this fragment to the objects that need it.
 */
fun MainFragment.movieListTitleRowAdapter() =
    createRowPresenterAdapter<ItemHomepageMovieListTitleRowBinding, Any> {
        onCreate(MovieListTitleRowInflater)
        onBindViewHolder(MovieListTitleRowBinder(this@movieListTitleRowAdapter))
        onUnBindViewHolder(MovieListTitleRowLayoutBinder(this@movieListTitleRowAdapter))
    }

fun MainFragment.actorListTitleRowAdapter() =
    createRowPresenterAdapter<ItemHomepageActorListTitleRowBinding, Any> {
        onCreate(ActorListTitleRowInflater)
        onBindViewHolder(ActorListTitleRowBinder(this@actorListTitleRowAdapter))
        onUnBindViewHolder(ActorListTitleRowClearer(this@actorListTitleRowAdapter))
    }

fun MainFragment.actorListMoreRowAdapter() =
    createRowPresenterAdapter<ItemHomepageActorListContainerMoreBinding, Any> {
        onCreate(ActorListMoreRowInflater)
        onBindViewHolder(ActorListMoreRowBinder(this@actorListMoreRowAdapter))
        onUnBindViewHolder(ActorListMoreRowClearer(this@actorListMoreRowAdapter))
    }

fun MainFragment.latestVideosTitleRowAdapter() =
    createRowPresenterAdapter<ItemHomepageLatestVideosTitleRowBinding, Any> {
        onCreate(LatestVideosTitleRowInflater)
        onBindViewHolder(LatestVideosTitleRowBinder(this@latestVideosTitleRowAdapter))
        onUnBindViewHolder(LatestVideosTitleRowUnbinder(this@latestVideosTitleRowAdapter))
    }

fun MainFragment.latestVideosTitleMoreRowAdapter() =
    createRowPresenterAdapter<ItemHomepageLatestVideosTitleMoreRowBinding, Any> {
        onCreate(LatestVideosTitleMoreRowInflater)
        onBindViewHolder(LatestVideosTitleMoreRowBinder(this@latestVideosTitleMoreRowAdapter))
        onUnBindViewHolder(LatestVideosTitleMoreRowUnbinder(this@latestVideosTitleMoreRowAdapter))
    }

fun MainFragment.latestVideosRowAdapter() =
    createRowPresenterAdapter<ItemHomepageLatestVideosContainerBinding, Any> {
        onCreate(LatestVideosRowInflater)
        onBindViewHolder(LatestVideosRowBinder(this@latestVideosRowAdapter))
        onUnBindViewHolder(LatestVideosRowHolderBinder(this@latestVideosRowAdapter))
    }

fun MainFragment.latestVideosMoreRowAdapter() =
    createRowPresenterAdapter<ItemHomepageLatestVideosContainerMoreBinding, Any> {
        onCreate(LatestVideosMoreRowInflater)
        onBindViewHolder(LatestVideosMoreRowBinder(this@latestVideosMoreRowAdapter))
        onUnBindViewHolder(LatestVideosMoreRowHolderBinder(this@latestVideosMoreRowAdapter))
    }

/**
 * The category row's unbind object takes no fragment reference.
 */
fun MainFragment.categoryRowAdapter() = createRowPresenterAdapter<HomePageCategoryLayoutBinding, Any> {
    onCreate(CategoryRowInflater)
    onBindViewHolder(CategoryRowBinder(this@categoryRowAdapter))
    onUnBindViewHolder(CategoryRowHider)
}

/**
 * Shows at most the first four items and marks only the first as selected. An empty list returns
 * before the menu adapter is replaced, so the previous adapter stays attached.
 */
internal fun MainFragment.initPribedorRecommendMenu(
    items: List<TheMonthHotVideosBean.Items>,
    holder: AppRowPresenterAdapter.VH<LayoutHomepagePribedorRecommendsBinding>,
    onSelected: (TheMonthHotVideosBean.Items) -> Unit
) {
    val displayItems = items.take(4).toArrayList()
    if (displayItems.isEmpty()) return

    // Clearing selected on all items and then setting it by index leaves exactly one selected
    // entry, index 0. This holds even if the beans kept flags from an earlier bind.
    displayItems.forEach { item -> item.selected = false }
    displayItems.forEachIndexed { index, item ->
        item.selected = index == 0
    }

    // The item binder receives the same displayItems list the adapter shows, the adapter scope,
    // the callback and the outer row holder.
    holder.binding.menu.adapter = createViewBindingRecyclerAdapter(displayItems) {
        onCreate(RecommendMenuInflater)
        onBindViewHolder(
            RecommendMenuItemBinder(this@initPribedorRecommendMenu, displayItems, this, onSelected, holder)
        )
    }
}

fun MainFragment.pribedorRecommendRowAdapter() =
    createRowPresenterAdapter<LayoutHomepagePribedorRecommendsBinding, Any> {
        onCreate(PribedorRecommendInflater)
        onBindViewHolder(PribedorRecommendRowBind(this@pribedorRecommendRowAdapter))
        onUnBindViewHolder(PribedorRecommendRowRecycle)
    }

/**
 * Appends the recommendation row only when the month's list has entries. The row keeps the whole
 * bean, and trimming to four happens later in initPribedorRecommendMenu.
 */
fun MainFragment.initPribedorRecommend(data: MainPageMultiEntity) {
    val recommendations = data.the_month_videos.items
    if (recommendations.isNotEmpty()) {
        arrayAdapter.add(PribedorRecommendRowClass(data.the_month_videos))
    }
}

fun MainFragment.initCategoryRow(data: MainPageMultiEntity) {
    // Always appends a category row, even when it holds no countries, with at most the first four.
    arrayAdapter.add(CategoryRowClass(data.movie_country.take(4)))
}

/**
 * Splits up to nine videos into rows of three. The first row gets the title, and the last row
 * loses its final video to the "more" variant that carries flag_id. Example: 7 videos give rows of
 * 3, 3 and 1, producing a title row with 3, a plain row with 3 and a more row with an empty list.
 * 2 videos form one row that is both first and last, so a title-more row with 1 video is added.
 */
fun MainFragment.initLatestVideos(data: MainPageMultiEntity) {
    val latestVideos = data.movie_list.movieList.take(9)
    val rows = latestVideos.chunked(3)
    rows.forEachIndexed { index, rowVideos ->
        val isFirstRow = index == 0
        val isLastRow = index == rows.lastIndex
        when {
            isFirstRow && isLastRow -> {
                arrayAdapter.add(
                    LatestVideosTitleMoreRowClass(
                        "ئەڭ يېڭى فىلىملەر",
                        rowVideos.dropLast(1),
                        data.movie_list.flag_id
                    )
                )
            }

            isFirstRow -> {
                arrayAdapter.add(LatestVideosTitleRowClass("ئەڭ يېڭى فىلىملەر", rowVideos))
            }

            isLastRow -> {
                arrayAdapter.add(LatestVideosMoreRowClass(rowVideos.dropLast(1), data.movie_list.flag_id))
            }

            else -> {
                arrayAdapter.add(LatestVideosRowClass(rowVideos))
            }
        }
    }
}

/**
 * The top row's unbind object takes no fragment reference.
 */
fun MainFragment.topAdapter() = createRowPresenterAdapter<MultiitemIndexTopBinding, Any> {
    onCreate(TopInflater)
    onBindViewHolder(TopAdapterBinder(this@topAdapter))
    onUnBindViewHolder(TopAdapterImageClearer)
}

fun MainFragment.moreMovieAdapter() =
    createRowPresenterAdapter<ItemHomepageMovieListContainerBinding, Any> {
        onCreate(MoreMovieInflater)
        onBindViewHolder(MoreMovieBinder(this@moreMovieAdapter))
        onUnBindViewHolder(MoreMovieUnbinder(this@moreMovieAdapter))
    }

fun MainFragment.movieListMoreRowAdapter() =
    createRowPresenterAdapter<ItemHomepageMovieListContainerMoreBinding, Any> {
        onCreate(MovieListMoreRowInflater)
        onBindViewHolder(MovieListMoreRowBinder(this@movieListMoreRowAdapter))
        onUnBindViewHolder(MovieListMoreRowBind(this@movieListMoreRowAdapter))
    }

/**
 * The three page-top factories register no unbind step.
 */
fun MainFragment.initKinoPageTop() = createRowPresenterAdapter<MultiitemTiyatirPageTopBinding, Any> {
    onCreate(KinoPageTopInflater)
    onBindViewHolder(KinoPageTopBinder(this@initKinoPageTop))
}

fun MainFragment.initTiyatirPageTop() = createRowPresenterAdapter<HeaderProgrammaPageTopBinding, Any> {
    onCreate(TiyatirPageTopInflater)
    onBindViewHolder(TiyatirPageTopBinder(this@initTiyatirPageTop))
}

fun MainFragment.initProgrammaPageTop() =
    createRowPresenterAdapter<HeaderProgrammaPageTopBinding, Any> {
        onCreate(ProgrammaPageTopInflater)
        onBindViewHolder(ProgrammaPageTopBinder(this@initProgrammaPageTop))
    }

/**
 * Takes up to ten movies in rows of five. The first row becomes the titled row and the second a
 * "more" row trimmed to four items with flag_id. Example: 7 movies give rows of 5 and 2, so the
 * more row holds 2. With 5 or fewer movies only the title row is added.
 */
fun MainFragment.initMovieList(data: MainPageMultiEntity) {
    // A null title is replaced by an empty string when the row is added.
    val movieListTitle = if (isUg()) data.movie_list.title else data.movie_list.titleCn
    val movieList = data.movie_list.movieList
    val movieRows = movieList.take(10).chunked(5)

    movieRows.getOrNull(0)?.let {
        arrayAdapter.add(MovieListTitleRowClass(movieListTitle ?: "", it))
    }
    movieRows.getOrNull(1)?.let {
        arrayAdapter.add(MovieListMoreRowClass(it.take(4), data.movie_list.flag_id))
    }
}

/**
 * Same slicing as initMovieList for actors. The first five go under a fixed title string and at
 * most four of the next five go into the more row, which carries no flag_id.
 */
fun MainFragment.initActorList(data: MainPageMultiEntity) {
    val actorList = data.actor_list
    val actorRows = actorList.take(10).chunked(5)

    actorRows.getOrNull(0)?.let {
        arrayAdapter.add(ActorTitleRowClass("داڭلىق چولپانلار", it))
    }
    actorRows.getOrNull(1)?.let {
        arrayAdapter.add(ActorMoreRowClass(it.take(4)))
    }
}
