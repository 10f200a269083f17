/*
 * Shows the signed-in user's watch history or favorites, filtered by a menu category, inside a
 * rows fragment hosted in rows_container. onCreate sets up the static images, the fragment, the
 * click actions and the category bar, then marks the watch tab without reloading and loads page 0
 * once. The fields page and selectedMenuType, and the selected flags in menuCategory, are shared
 * state: each switch of tab or category resets page to 0 and calls initData(true), while the
 * fragment's load-more callback advances page. onResume refreshes the user info and shows either
 * the VIP or the non-VIP layout.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.loadCompress
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.handleException
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.databinding.ItemSpecialTagArrowBinding
import com.pribedor.tv.databinding.PageUserCenterBinding
import com.pribedor.tv.extensions.showYesNoDialog
import com.pribedor.tv.fragments.UserCenterRowsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserCenterPage : BaseViewBindingActivity<PageUserCenterBinding>(), UserCenterRowsFragment.Callback {

    /**
     * Zero-based page index sent as "index". initData copies it into a local before launching, so
     * the request and any rollback on failure use the same value.
     */
    var page = 0

    private val menuCategory = ArrayList<CommonBean>()
    /**
     * Holds "watch" or "favor". It picks the batch delete run by the clear button and the list API
     * called by initData, where any value other than "favor" loads the watch list.
     */
    private var selectedMenuType: String = "watch"
    override fun initBinding(): PageUserCenterBinding = PageUserCenterBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStaticViews()
        initRowsFragment(savedInstanceState)
        initActions()
        initCategorys()
        binding.myViews.requestFocus()
        // reload = false because initData(true) runs on the next line; the default would load page
        // 0 twice.
        selectMenu("watch", reload = false)
        initData(true)
    }

    private fun initStaticViews() {//背景
        binding.image1.loadCompress(R.drawable.me_open_vip_bg)
        //背景星星
        binding.meOpenVipLargeStar.loadCompress(R.drawable.me_open_vip_large_star)
        //选项背景
        binding.image2.loadCompress(R.drawable.user_center_vip)//会员
        binding.image3.loadCompress(R.drawable.user_center_my_buys)//已购买
        binding.image4.loadCompress(R.drawable.user_center_mulazimatqi)//在线客服
        binding.image5.loadCompress(R.drawable.me_open_vip_bottom)//我要开通会员
    }

    private fun initRowsFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so returning here
        // avoids committing a second one; rowsFragment finds the restored fragment by container
        // id.
        if (savedInstanceState != null) return
        // commitNow commits synchronously, so the fragment can be found by id before initData runs
        // later in onCreate.
        supportFragmentManager.beginTransaction()
            .replace(R.id.rows_container, UserCenterRowsFragment()).commitNow()
    }

    private fun initActions() {
        binding.back.tvClick { finish() }
        binding.buyList.tvClick {//已购买
            startActivity(Intent(this, BuyListPage::class.java))
        }
        binding.clear.tvClick {//播放历史 or 收藏
            // The same clear_all map goes to whichever batch delete matches the current tab.
            val clear: HashMap<String, Any> = hashMapOf(
                "clear_all" to true
            )
            if (selectedMenuType == "watch") {
                showYesNoDialog(
                    "بارلىق كۆرگەن فىلىملىرىڭىز ئۆچىدۇ ، داۋاملاشتۇرامسىز؟"
                ) {
                    launch({
                        loading()
                        val result = withContext(Dispatchers.IO) {
                            AppHttpClient.api.delete_batch_watch_movies(clear)
                        }
                        if (result.isSuccess()) {
                            // On success the list restarts from page 0 with the loading overlay,
                            // so the fragment receives a fresh first page.
                            page = 0
                            initData(true)
                        } else {
                            showToast(result.message ?: "")
                        }
                    }, {}, { loaded() })
                }
            } else {
                showYesNoDialog("بارلىق ساقلىۋالغان فىلىملىرىڭىز ئۆچىدۇ ، داۋاملاشتۇرامسىز؟") {
                    launch({
                        loading()
                        val result = withContext(Dispatchers.IO) {
                            AppHttpClient.api.delete_batch_favor_movies(clear)
                        }
                        if (result.isSuccess()) {
                            page = 0
                            initData(true)
                        } else {
                            showToast(result.message ?: "")
                        }
                    }, {}, { loaded() })
                }
            }
        }
        binding.myViews.tvClick {
            // Clicking the tab that is already selected returns early, which avoids a redundant
            // reload.
            if (selectedMenuType == "watch") return@tvClick
            selectMenu("watch")
        }
        binding.myFavorates.tvClick {
            if (selectedMenuType == "favor") return@tvClick
            selectMenu("favor")
        }
        binding.kefu.tvClick {//在线客服
            startActivity(Intent(this, MulazimatqiPage::class.java))
        }
        binding.vip.tvClick {
            startActivity(Intent(this, VipPage::class.java))
        }
        binding.openVipLayout.tvClick {//点击开通
            startActivity(Intent(this, VipPage::class.java))
        }
    }

    private fun initCategorys() {
        // Without appConfig the category list stays empty, so initData falls back to the intent's
        // selected_id.
        if (AppContext.appConfig == null) return
        menuCategory.clear()
        // Serializing app_menu_category and parsing it back with Gson builds new CommonBean
        // objects, and the selected flags are then set on those objects.
        menuCategory.addAll(
            Gson().fromJson(
                Gson().toJson(AppContext.app_menu_category),
                object : TypeToken<ArrayList<CommonBean>>() {}.type
            )
        )
        binding.categorys.initAppDirection()
        binding.categorys.adapter = createViewBindingRecyclerAdapter(menuCategory) {
            onCreate { inflater, parent ->
                ItemSpecialTagArrowBinding.inflate(inflater, parent, false)
            }
            onBindViewHolder { holder, i, t ->
                if (t == null) return@onBindViewHolder
                // The item's selected flag drives both the title's selected state and whether the
                // arrow is visible.
                holder.binding.title.isSelected = t.selected
                holder.binding.arrow.visiable = t.selected
                holder.binding.title.text = if (isUg()) t.name else t.cn_name
                // Moving D-pad focus onto an item selects it and reloads from page 0.
                // updateCategorySelection returns false for the item that is already selected, so
                // refocusing it does not reload.
                holder.binding.item.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus) {
                        if (updateCategorySelection(i)) {
                            page = 0
                            initData(true)
                        }
                    }
                }
                holder.binding.item.setOnClickListener {
                    if (updateCategorySelection(i)) {
                        page = 0
                        initData(true)
                    }
                }
            }
        }
    }

    private fun updateCategorySelection(position: Int): Boolean {
        // Returns false when the item at this position is already selected; otherwise it selects
        // the item and returns true so the caller reloads.
        if (menuCategory.getOrNull(position)?.selected == true) return false
        selectCategoryItem(position)
        return true
    }

    /**
     * Sets the selection flags on both tabs and gives the chosen tab a solid #272A2F background
     * and the other a transparent one. For example, selectMenu("favor") makes watchSelected false,
     * so myViews turns transparent, myFavorates turns colored, and page 0 reloads.
     */
    private fun selectMenu(menuType: String, reload: Boolean = true) {
        selectedMenuType = menuType
        val watchSelected = menuType == "watch"
        binding.myViews.isSelected = watchSelected
        binding.myFavorates.isSelected = !watchSelected

        val watchBuilder = binding.myViews.shapeDrawableBuilder
        watchBuilder.setSolidColor(if (watchSelected) Color.parseColor("#272A2F") else Color.TRANSPARENT)
        watchBuilder.intoBackground()

        val favorBuilder = binding.myFavorates.shapeDrawableBuilder
        favorBuilder.setSolidColor(if (watchSelected) Color.TRANSPARENT else Color.parseColor("#272A2F"))
        favorBuilder.intoBackground()

        if (reload) {
            page = 0
            initData(true)
        }
    }

    /**
     * Clears every flag, sets one, and rebinds only the rows that changed. For example, if index 2
     * was selected and position is 5, rows 5 and 2 are notified; if nothing was selected,
     * previousIndex is -1 and only row 5 is notified.
     */
    private fun selectCategoryItem(position: Int) {
        val previousIndex = menuCategory.indexOfFirst { it.selected }
        if (previousIndex == position) return
        menuCategory.forEach { it.selected = false }
        menuCategory[position].selected = true
        binding.categorys.adapter?.notifyItemChanged(position)
        if (previousIndex != -1) {
            binding.categorys.adapter?.notifyItemChanged(previousIndex)
        }
    }

    /**
     * Fragment callback for more rows. It increments page first, so initData requests the next
     * index, and passes false so the full-area loading state is not shown.
     */
    override fun onLoadMoreRequested() {
        page++
        initData(false)
    }

    /**
     * Builds params from the current category and page, calls the favor or watch list on the IO
     * dispatcher, and hands the parsed videos to the rows fragment.
     */
    fun initData(loading: Boolean = false) {
        val p = page
        val params = hashMapOf<String, Any>()
        // category_id uses the selected category's id, otherwise the intent's selected_id,
        // otherwise 0.
        params["category_id"] = intent.getIntExtra(
            "selected_id", 0
        ).let { fallback ->
            menuCategory.firstOrNull { it.selected }?.id ?: fallback
        }
        params["index"] = p
        // Only first loads and reloads pass true; load-more passes false.
        if (loading) {
            binding.emptyLayout.showLoading()
        }
        launch({
            val result = if (selectedMenuType == "favor") {
                withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_favor_list(params)
                }
            } else {
                withContext(Dispatchers.IO) {
                    AppHttpClient.api.get_watch_list(params)
                }
            }
            if (result.isSuccess()) {
                val json = Gson().toJson(result.data)
                val list = Gson().fromJson<ArrayList<ItemVideoBean>>(
                    json,
                    object : TypeToken<ArrayList<ItemVideoBean>>() {}.type
                )
                // Passes whether this was page 0 and whether at least 12 items came back. For
                // example, 12 items on page 1 give (list, false, true), and 5 items give (list,
                // false, false).
                rowsFragment?.submitVideos(list, p <= 0, list.size >= 12)
                // The empty state appears only when the first page is empty; an empty later page
                // keeps the content visible.
                if (p <= 0 && list.isEmpty()) {
                    binding.emptyLayout.showEmpty(getString(R.string.is_empty))
                } else {
                    binding.emptyLayout.showContent()
                }
            } else {
                // On failure page is rolled back so that a later load-more asks for the same index
                // again. The retry lambda restores page to p and reruns with the same loading
                // flag: if p = 3 fails, page becomes 2, and a retry sets it back to 3.
                if (p > 0) page = p - 1
                rowsFragment?.finishLoading()
                result.handleException(binding.emptyLayout) {
                    page = p
                    initData(loading)
                }
            }
        }, {
            // Thrown exceptions take the same rollback and retry path as an unsuccessful result.
            if (p > 0) page = p - 1
            rowsFragment?.finishLoading()
            it.handleException(binding.emptyLayout) {
                page = p
                initData(loading)
            }
        })

    }

    override fun onResume() {
        super.onResume()
        launch({
            loading()
            // The user info is fetched before AppContext is read, so the VIP check and the fields
            // below reflect the latest state.
            api_get_user_info()
            if (AppContext.isVipUser()) {
                binding.vipLayout.show()
                binding.notVipLayout.gone()
            } else {
                binding.vipLayout.gone()
                binding.notVipLayout.show()
            }
            // When there is no logged-in user, the text fields keep their previous values.
            AppContext.loginData?.user?.let { user ->
                binding.userId.text = "ID:${user.id}"
                binding.userName.text = user.name ?: ""
                binding.userVipDuration.text = user.vip_day_title.toString()
                binding.notVIPuserName.text = user.name ?: ""
                binding.avatar.load(user.avatar ?: "")
            }
        }, {}, {
            loaded()
        })

    }

    /**
     * Looked up on each access rather than cached, so it returns whatever fragment the manager
     * currently holds, or null if there is none.
     */
    private val rowsFragment: UserCenterRowsFragment?
        get() = supportFragmentManager.findFragmentById(R.id.rows_container) as? UserCenterRowsFragment

    /**
     * Scrolls the category bar to the selected item, or to 0 if none is selected. After layout
     * (via post) it focuses that item's view, or the clear button if no holder is bound. It always
     * returns true.
     */
    fun focusCategoryBar(): Boolean {
        val targetPosition = menuCategory.indexOfFirst { it.selected }.coerceAtLeast(0)
        binding.categorys.scrollToPosition(targetPosition)
        binding.categorys.post {
            val held = binding.categorys.findViewHolderForAdapterPosition(targetPosition)
            held?.itemView?.requestFocus() ?: binding.clear.requestFocus()
        }
        return true
    }

}
