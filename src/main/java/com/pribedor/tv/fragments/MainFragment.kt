/*
 * Builds a Leanback rows screen for one page name, filled first from a home-data request and then
 * from paged video requests as the user nears the end. onCreateView nests the Leanback row view
 * inside a StatefulLayout so loading and content states can be switched around it. onViewCreated
 * reads the page name, maps it to a request filter, registers one presenter per row class and
 * starts initData. initData adds rows by section type and then calls getLoadMoreVideos, which the
 * selection listener calls again when one of the last two rows is selected. The code shown here
 * only appends rows to the shared arrayAdapter, and each object's class picks its presenter.
 */
package com.pribedor.tv.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ClassPresenterSelector
import androidx.leanback.widget.ListRowPresenter
import androidx.lifecycle.lifecycleScope
import com.gturedi.views.StatefulLayout
import com.pribedor.common.AppLog
import com.pribedor.common.extensions.launch
import com.pribedor.common.http.handleException
import com.pribedor.common.http.success
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.beans.EnumMainPageViewType
import com.pribedor.tv.fragments.main_fragment.initActorList
import com.pribedor.tv.fragments.main_fragment.initCategoryRow
import com.pribedor.tv.fragments.main_fragment.initLatestVideos
import com.pribedor.tv.fragments.main_fragment.initMovieList
import com.pribedor.tv.fragments.main_fragment.initPribedorRecommend
import com.pribedor.tv.fragments.main_fragment.topAdapter
import com.pribedor.tv.fragments.main_fragment.initKinoPageTop
import com.pribedor.tv.fragments.main_fragment.initTiyatirPageTop
import com.pribedor.tv.fragments.main_fragment.initProgrammaPageTop
import com.pribedor.tv.fragments.main_fragment.movieListTitleRowAdapter
import com.pribedor.tv.fragments.main_fragment.movieListMoreRowAdapter
import com.pribedor.tv.fragments.main_fragment.actorListTitleRowAdapter
import com.pribedor.tv.fragments.main_fragment.actorListMoreRowAdapter
import com.pribedor.tv.fragments.main_fragment.pribedorRecommendRowAdapter
import com.pribedor.tv.fragments.main_fragment.categoryRowAdapter
import com.pribedor.tv.fragments.main_fragment.latestVideosTitleRowAdapter
import com.pribedor.tv.fragments.main_fragment.latestVideosRowAdapter
import com.pribedor.tv.fragments.main_fragment.latestVideosMoreRowAdapter
import com.pribedor.tv.fragments.main_fragment.latestVideosTitleMoreRowAdapter
import com.pribedor.tv.fragments.main_fragment.moreMovieAdapter
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Created through ins, since the page name is read from the arguments Bundle rather than from
 * constructor parameters.
 */
class MainFragment() : RowsSupportFragment() {
    /**
     * Set in onCreateView and null before that and after onDestroyView, so every use in this class
     * goes through a safe call.
     */
    @JvmField
    var emptyLayout: StatefulLayout? = null

    /**
     * Created in onViewCreated, so initData and getLoadMoreVideos must not run before it exists.
     */
    lateinit var arrayAdapter: ArrayObjectAdapter

    /**
     * Zero-based paging counter; it moves forward only after a successful response, so a failed
     * page is requested again next time.
     */
    var page = 0
    /**
     * Set before a paging request and cleared in finally, so an exception does not block later
     * paging.
     */
    private var isLoading = false

    var lastKeyDownTime = 0L
    val SCROLL_DELAY_MS = 250L   // Skrollingler arasindiki minimal waqit waqti (ms)
    var pageName = ""
    /**
     * Query for get_videos: flag_id is set once per page name in onViewCreated, while index and
     * count are overwritten on each paging request.
     */
    var request_map = HashMap<String, Any>()
    /**
     * Title for the first paged row; it stays empty when the page name matches no case in
     * onViewCreated.
     */
    var loadMoreTitle = ""


    /**
     * True until the first paged batch is added, so only that batch starts with a titled row.
     */
    var showLoadMoreTitle = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Leanback superkozya kurulmasi
        val leanbackView = super.onCreateView(inflater, container, savedInstanceState)
            ?: View(requireContext())

        // StatefulLayout hem contentView biriktirish
        val statefulRoot = inflater.inflate(R.layout.fragment_main_stateful, container, false)
        // The inflated layout must contain both ids; statefulRoot becomes the fragment's view, and
        // the Leanback view sits inside contentContainer.
        val statefulLayout: StatefulLayout = statefulRoot.findViewById(R.id.emptyLayout)
        val contentContainer: FrameLayout = statefulRoot.findViewById(R.id.contentContainer)

        // Eski parent boëms bolsa, oni awipìer
        (leanbackView.parent as? ViewGroup)?.removeView(leanbackView)

        // Leanback kozyanı contentContainer gà qosiñ
        contentContainer.addView(
            leanbackView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        // Fraqment ishide statefulLayout getir
        emptyLayout = statefulLayout
        // Returning statefulRoot instead of leanbackView keeps the StatefulLayout around the rows
        // so its states can be shown.
        return statefulRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is shown before any request, so the user sees progress until initData calls
        // showContent or hands the layout to handleException.
        emptyLayout?.showLoading()

        // A missing argument gives an empty name, which matches no case below, so no flag_id is
        // put and no top banner row is added later.
        pageName = arguments?.getString("page_name") ?: ""

        // Each page name sets a flag_id filter and the first paged row's title; tawsiye and
        // kino_film both use flag_id 1 and differ only in title.
        when (pageName) {
            "tawsiye" -> {
                request_map.put("flag_id", 1)
                loadMoreTitle = "\u062a\u06d0\u062e\u0649\u0645\u06c7 \u0643\u06c6\u067e \u062a\u06d5\u06cb\u0633\u0649\u064a\u06d5\u0644\u0649\u0643 \u0641\u0649\u0644\u0649\u0645\u0644\u06d5\u0631"
            }

            "programma" -> {
                request_map.put("flag_id", 4)
                loadMoreTitle = "\u062a\u06d0\u062e\u0649\u0645\u06c7 \u0643\u06c6\u067e \u067e\u0631\u0648\u06af\u0631\u0627\u0645\u0645\u0649\u0644\u0627\u0631"
            }

            "kino_film" -> {
                request_map.put("flag_id", 1)
                loadMoreTitle = "\u062a\u06d0\u062e\u0649\u0645\u06c7 \u0643\u06c6\u067e \u0641\u0649\u0644\u0649\u0645\u0644\u06d5\u0631"
            }

            "kiska_tiyatir" -> {
                request_map.put("flag_id", 5)
                loadMoreTitle = "\u0626\u06d5\u06ad \u064a\u06d0\u06ad\u0649 \u0642\u0649\u0633\u0642\u0627 \u062a\u0649\u064a\u0627\u062a\u0649\u0631\u0644\u0627\u0631"
            }

            "tiyatirlar" -> {
                request_map.put("flag_id", 2)
                loadMoreTitle = "\u062a\u06d0\u062e\u0649\u0645\u06c7 \u0643\u06c6\u067e \u062a\u0649\u064a\u0627\u062a\u0649\u0631\u0644\u0627\u0631"
            }
        }

        val rowPresenter = ListRowPresenter()
        rowPresenter.setSelectEffectEnabled(false)
        rowPresenter.setShadowEnabled(false)

        // The selector picks a presenter from the added object's class, so each row class that
        // initData, the init helpers or getLoadMoreVideos add needs an entry here.
        val selector = ClassPresenterSelector().apply {
            addClassPresenter(InitTopClass::class.java, topAdapter())
            addClassPresenter(KinoPageTopClass::class.java, initKinoPageTop())
            addClassPresenter(TiyatirPageTopClass::class.java, initTiyatirPageTop())
            addClassPresenter(ProgrammaPageTopClass::class.java, initProgrammaPageTop())
            addClassPresenter(MovieListTitleRowClass::class.java, movieListTitleRowAdapter())
            addClassPresenter(MovieListMoreRowClass::class.java, movieListMoreRowAdapter())
            addClassPresenter(ActorTitleRowClass::class.java, actorListTitleRowAdapter())
            addClassPresenter(ActorMoreRowClass::class.java, actorListMoreRowAdapter())
            addClassPresenter(PribedorRecommendRowClass::class.java, pribedorRecommendRowAdapter())
            addClassPresenter(CategoryRowClass::class.java, categoryRowAdapter())
            addClassPresenter(LatestVideosTitleRowClass::class.java, latestVideosTitleRowAdapter())
            addClassPresenter(LatestVideosRowClass::class.java, latestVideosRowAdapter())
            addClassPresenter(LatestVideosMoreRowClass::class.java, latestVideosMoreRowAdapter())
            addClassPresenter(
                LatestVideosTitleMoreRowClass::class.java,
                latestVideosTitleMoreRowAdapter()
            )
            addClassPresenter(MoreMovieClass::class.java, moreMovieAdapter())
        }

        // Resetting page and showLoadMoreTitle restarts paging at index 0 with a titled first row
        // when the view is created again.
        page = 0
        showLoadMoreTitle = true
        arrayAdapter = ArrayObjectAdapter(selector)
        adapter = arrayAdapter

        setOnItemViewSelectedListener { _, item, _, row ->
            val displayedItem = row ?: item ?: return@setOnItemViewSelectedListener

            val currentPosition = arrayAdapter.indexOf(displayedItem)
            val totalCount = arrayAdapter.size()

            AppLog.d(currentPosition, totalCount)

            // Example: with 10 rows, selecting position 8 or 9 satisfies currentPosition >= 8 and
            // starts the next page if none is loading; -1 means the selected row is not in
            // arrayAdapter.
            if (currentPosition != -1 && currentPosition >= totalCount - 2 && !isLoading) {
                getLoadMoreVideos()
            }
        }


        // initData suspends, so it runs in the fragment's lifecycleScope and is cancelled with
        // that scope.
        lifecycleScope.launch {
            initData()
        }
    }

// Bu fun ProgrammaPage, KinoPage, TiyatirPage nedin bowul initale bolgan ma'lumatlardu aliydi
    suspend fun initData() {
        // The page name is sent so the server returns that page's sections; index 1 and count 50
        // are fixed here.
        val data = HashMap<String, Any>().apply {
            put("is_movie", false)
            put("index", 1)
            put("count", 50)
            put("page_name", arguments?.getString("page_name") ?: "")
        }

        try {

            // The network call runs on Dispatchers.IO; the adapter updates afterwards run back on
            // the calling coroutine's dispatcher.
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_home_data(data)
            }
            // show_type picks how a section becomes rows: top_banner wraps it in the current
            // page's top class (nothing for kiska_tiyatir or unknown names), listed types go to
            // the helpers, others are skipped.
            result.success { result ->
                result.data!!.forEach { item ->
                    when (item.show_type) {
                        EnumMainPageViewType.top_banner -> when (pageName) {
                            "tawsiye" -> arrayAdapter.add(InitTopClass(item))
                            "programma" -> arrayAdapter.add(ProgrammaPageTopClass(item))
                            "kino_film" -> arrayAdapter.add(KinoPageTopClass(item))
                            "tiyatirlar" -> arrayAdapter.add(TiyatirPageTopClass(item))
                        }

                        EnumMainPageViewType.movie_list -> initMovieList(item)
                        EnumMainPageViewType.actor_list -> initActorList(item)
                        EnumMainPageViewType.the_month_videos -> initPribedorRecommend(item)
                        EnumMainPageViewType.latest_videos -> initLatestVideos(item)
                        EnumMainPageViewType.movie_country -> initCategoryRow(item)
                        else -> {}
                    }
                }

                // Called only after all sections are added, so the first paged batch lands after
                // the home-data rows.
                getLoadMoreVideos()

                emptyLayout?.showContent()
            }
            // The layout and a retry action go to handleException; the retry shows loading again
            // and reruns initData in the view lifecycle scope.
            emptyLayout?.let { layout ->
                result.handleException(layout) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        layout.showLoading()
                        initData()
                    }
                }
            }

        } catch (e: Exception) {

            // A thrown error, such as a failure inside get_home_data, gets the same retry path as
            // an unsuccessful result.
            emptyLayout?.let { layout ->
                e.handleException(layout) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        layout.showLoading()
                        initData()
                    }
                }
            }

        }
    }


    /**
     * Fetches the next 15 videos and appends them as rows of five. Example: with page 2 the
     * request uses index 30 and count 15, items are numbered 31 to 45, and they form three chunks
     * of five.
     */
    fun getLoadMoreVideos() {
        if (isLoading) return
        AppLog.d("getLoadMoreVideos")
        isLoading = true

        launch({
            try {
                request_map.put("index", page * 15)
                request_map.put("count", 15)

                val result = withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_videos(request_map)
                }

                // An unsuccessful result adds no rows and leaves page unchanged.
                if (result.isSuccess()) {
                    result.data
                        .onEachIndexed { index, item -> item.index = page * 15 + index + 1 }
                        .chunked(5)
                        .also { chunks ->

                            if (showLoadMoreTitle) {
                                // In the first batch the first chunk fills the titled row and
                                // later chunks become MoreMovieClass rows; 12 items chunk into 5,
                                // 5 and 2, giving one titled row and two plain rows.
                                chunks.getOrNull(0)?.let {
                                    arrayAdapter.add(MovieListTitleRowClass(loadMoreTitle, it))
                                }
                                chunks.drop(1).forEach {
                                    arrayAdapter.add(MoreMovieClass(it))
                                }
                                showLoadMoreTitle = false
                            } else {
                                chunks.forEach {
                                    arrayAdapter.add(MoreMovieClass(it))
                                }
                            }
                        }

                    page++
                }
            } finally {
                isLoading = false
            }
        })
    }

    override fun onDestroyView() {
        // Clearing the reference before the view is destroyed keeps the fragment from holding the
        // old StatefulLayout; later calls see null and skip.
        emptyLayout = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The page name stored here is the key that onViewCreated and initData read.
         */
        fun ins(page: String): MainFragment {
            return MainFragment().apply {
                arguments = Bundle().apply {
                    putString("page_name", page)
                }
            }
        }
    }
}
