/*
 * Shows two purchase-history lists on one TV page, switched by moving focus between two tab views.
 * Focusing a tab marks its children selected, swaps which marker view is visible and starts a
 * network load for that tab. Each load shows a loading state on the shared emptyLayout and fetches
 * on the IO dispatcher. It then shows the empty state, installs a new adapter on the shared
 * recyclerView, or passes the failure to handleException with a retry that reruns the same load.
 * The loadToken counter links both loads, so only the newest one may change the views.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import androidx.core.view.children
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.http.handleException
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.databinding.ItemBuyTvListBinding
import com.pribedor.tv.databinding.ItemBuyVipListBinding
import com.pribedor.tv.databinding.PageBuyListBinding
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuyListPage : BaseViewBindingActivity<PageBuyListBinding>() {

    // Increases with every load; only the most recently started load may update the shared views.
    private var loadToken = 0

    override fun initBinding(): PageBuyListBinding {
        return PageBuyListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Focusing a tab highlights it, moves the marker and loads its list
        binding.vipList.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Marks every child of the focused tab selected and clears the other tab's
                // children, so only one tab's children are drawn as selected at a time.
                binding.vipList.children.forEach {
                    it.isSelected = true
                }
                binding.tvList.children.forEach {
                    it.isSelected = false
                }
                binding.buyListTag.gone()
                binding.vipListTag.show()
                // Every focus gain starts a new load, even when the same tab regains focus, and so
                // makes any request still in flight stale.
                initVipList()
            }
        }
        binding.tvList.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.tvList.children.forEach {
                    it.isSelected = true
                }
                binding.vipList.children.forEach {
                    it.isSelected = false
                }
                binding.buyListTag.show()
                binding.vipListTag.gone()
                initTvList()
            }
        }
        // Both listeners are registered before this call, so focusing vipList runs its listener
        // and the VIP list is the first one loaded.
        binding.vipList.requestFocus()
        binding.vipList.tvClick {

        }
        binding.tvList.tvClick {

        }
    }

    fun initVipList() {
        // Pre-increment gives this load a token above every earlier one. For example, the VIP load
        // takes 1, then focusing tvList takes 2, so when the VIP response arrives 1 != 2 and it
        // returns without touching the views.
        val token = ++loadToken
        launch({
            binding.emptyLayout.showLoading()
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.BuyVipHistory()
            }
            // The check comes after the suspending fetch, because that is where another load can
            // have started.
            if (token != loadToken) return@launch
            if (result.isSuccess()) {
                if (result.data.isEmpty()) {
                    binding.emptyLayout.showEmpty()
                } else {
                    binding.emptyLayout.showContent()
                    // Each load replaces the whole adapter on the shared recyclerView, so the list
                    // from the last started load is the one shown.
                    binding.recyclerView.adapter = createViewBindingRecyclerAdapter(result.data.toArrayList()) {
                        onCreate { p, t ->
                            ItemBuyVipListBinding.inflate(p, t, false)
                        }
                        onBindViewHolder { binding, p, o ->
                            o?.let {
                                binding.binding.price.text = it.amount
                                binding.binding.title.text = "تورچاق ئالاھىدە ئەزالىقى"
                                // isUg() chooses between vip_name and cn_vip_name; the TV list
                                // below makes the same choice between tv_box.name and
                                // tv_box.cn_name.
                                binding.binding.vipName.text = if (isUg())it.vip_name else it.cn_vip_name
                                binding.binding.isValid.text =
                                    if (it.is_valid) "كۈچكە ئىگە" else "ۋاقتى توشتى"
                                // The selected state follows is_valid, the same flag that picks
                                // the status text above and the coloured or gray star below.
                                binding.binding.isValid.isSelected = it.is_valid
                                binding.binding.buyTime.text = it.buy_time
                                binding.binding.duration.text = "${it.duration}كۈن"
                                if (it.is_valid) {
                                    binding.binding.image.setImageResource(R.drawable.me_open_vip_large_star)
                                } else {
                                    binding.binding.image.setImageResource(R.drawable.me_open_vip_large_star_gray)
                                }
                                binding.binding.item.tvClick {

                                }
                            }
                        }
                    }
                }
            } else {
                // For a result that is not a success, handleException receives emptyLayout and a
                // retry lambda. The retry calls initVipList again, which takes a fresh token.
                result.handleException(binding.emptyLayout) { initVipList() }
            }
        }, {
            // This second lambda handles exceptions thrown inside the block. It has the same token
            // guard as the success path, so a failure from a superseded load cannot overwrite the
            // state of the newer tab.
            if (token == loadToken) it.handleException(binding.emptyLayout) { initVipList() }
        })
    }

    fun initTvList() {
        val token = ++loadToken
        launch({
            binding.emptyLayout.showLoading()
            // Requests a single page starting at index 0 with count 100; no later pages are
            // requested here.
            val map = HashMap<String,Any>()
            map["index"] = 0
            map["count"] = 100
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.get_order_list(map)
            }
            if (token != loadToken) return@launch
            if (result.isSuccess()) {
                if (result.data.isEmpty()) {
                    binding.emptyLayout.showEmpty()
                } else {
                    binding.emptyLayout.showContent()
                    binding.recyclerView.adapter = createViewBindingRecyclerAdapter(result.data.toArrayList()) {
                        onCreate { p, t ->
                            ItemBuyTvListBinding.inflate(p, t, false)
                        }
                        onBindViewHolder { binding, p, o ->
                            o?.let {
                                // The order amount is shown with a ¥ prefix, whereas the VIP price
                                // above is shown as the server sends it.
                                binding.binding.price.text = "¥${it.amount}"
                                binding.binding.title.text =
                                    if (isUg()) it.tv_box.name else it.tv_box.cn_name
                                binding.binding.dateTime.text = it.created_at
                                binding.binding.image.load(it.tv_box.image)

                                binding.binding.item.tvClick {

                                }
                            }
                        }
                    }
                }
            } else {
                result.handleException(binding.emptyLayout) { initTvList() }
            }
        }, {
            // Same guard as in initVipList: only the newest load may report an error, and its
            // retry reruns initTvList.
            if (token == loadToken) it.handleException(binding.emptyLayout) { initTvList() }
        })
    }
}
