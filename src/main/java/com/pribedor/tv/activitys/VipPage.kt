/*
 * Shows a VIP purchase screen to a logged-in user. It loads plans and user details from the
 * server, lists the plans in a RecyclerView, and turns the chosen plan and payment channel into a
 * payment QR code. The selected_vip LiveData carries the current plan. initData's default choice,
 * focus or clicks on list rows, and the WeChat toggle all set it. A coroutine collects it as a
 * Flow and requests a new order through buy_vip for each value. The order's code_url is drawn by
 * createQRCode, and its order_no is polled by startCheckPayState until check_buy_vip succeeds.
 * pay_type is shared state that is read when each order request is built.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.pribedor.common.AppLog
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tryCatch
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.extensions.zh
import com.pribedor.common.http.handleException
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.isLogin
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.beans.VipList
import com.pribedor.tv.databinding.ItemVipBinding
import com.pribedor.tv.databinding.PageVipBinding
import com.pribedor.tv.extensions.checkLoginDialog
import com.pribedor.tv.http.AppHttpClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import java.util.Hashtable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VipPage : BaseViewBindingActivity<PageVipBinding>() {

    /**
     * Each value set here, including a re-set of the same object, reaches the collector in
     * onCreate, which then places a new order for that plan.
     */
    val selected_vip = MutableLiveData<VipList.VipListBean>()
    /**
     * Sent as pay_type with buy_vip. It starts as weixin to match the WeChat button, which
     * onCreate marks selected.
     */
    var pay_type = "weixin"

    override fun initBinding() = PageVipBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the user is not logged in, no data is loaded and no listeners are attached;
        // onResume shows the login dialog instead.
        if (!AppContext.isLogin()) {
            return
        }

        binding.vipList.initAppDirection()

        lifecycleScope.launch {
            binding.emptyLayout.showLoading()
            initData()
        }

        // Focus on the payment buttons has no effect; only clicks change the channel.
        binding.weixinPay.setOnFocusChangeListener { _, _ -> }

        binding.alipay.setOnFocusChangeListener { _, _ -> }

        binding.weixinPay.isSelected = true
        binding.weixinPay.tvClick {
            // A click on the channel that is already active returns early, so it changes nothing
            // and triggers no new order.
            if (binding.weixinPay.isSelected) {
                return@tvClick
            }

            binding.weixinPay.isSelected = true
            binding.alipay.isSelected = false

            // The active channel gets a solid dark fill and the other button's fill is cleared, so
            // only one of them looks selected.
            binding.weixinPay.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#272A2F"))
                intoBackground()
            }

            binding.alipay.shapeDrawableBuilder.apply {
                setSolidColor(Color.TRANSPARENT)
                intoBackground()
            }

            AppLog.d("weixi pay...")
            pay_type = "weixin"
            binding.theScanWarning.text = getString(R.string.please_scan_to_wechat_pay)
            binding.qrcodeLogo.setImageResource(R.drawable.login_page_weixin)
            // Re-emit the selection so a new payment QR code is requested
            selected_vip.value = selected_vip.value
        }
        binding.alipay.tvClick {
            if (binding.alipay.isSelected) {
                return@tvClick
            }

            binding.alipay.isSelected = true
            binding.weixinPay.isSelected = false

            binding.alipay.shapeDrawableBuilder.apply {
                setSolidColor(Color.parseColor("#272A2F"))
                intoBackground()
            }

            binding.weixinPay.shapeDrawableBuilder.apply {
                setSolidColor(Color.TRANSPARENT)
                intoBackground()
            }
            AppLog.d("alipay pay...")

            pay_type = "alipay"
            binding.theScanWarning.text = getString(R.string.please_scan_to_alipay)
            binding.qrcodeLogo.setImageResource(R.drawable.alipay)
        }


        // collect suspends for as long as lifecycleScope is active, so nothing placed after it in
        // this coroutine would run.
        lifecycleScope.launch {
            initData()

            selected_vip.asFlow().collect { bean ->

                if (bean.entrust_mode) {
                    binding.nextMonthAutoPayment.show()

                    binding.nextMonthAutoPayment.text = if (isUg()) {
                        bean.entrust_tips ?: ""
                    } else {
                        bean.cn_entrust_tips ?: ""
                    }

                } else {
                    binding.nextMonthAutoPayment.gone()
                }

                binding.selectedVipPrice.text = bean.price.toString()
                binding.selectedVipTitle.text = if (isUg()) {
                    bean.name
                } else {
                    bean.cn_name
                }
                binding.selectedVipTitle1.text = if (isUg()) {
                    bean.name
                } else {
                    bean.cn_name
                }

                // Fixed text is joined around bean.duration; for a duration of 30 the number 30
                // sits between the two fixed pieces.
                binding.durationWarning.text =
                    "\u0633\u06d0\u062a\u0649\u06cb\u0627\u0644\u063a\u0627\u0646 \u0643\u06c8\u0646\u062f\u0649\u0646 \u0628\u0627\u0634\u0644\u0627\u067e " + bean.duration.toString() + " \u0643\u06c8\u0646 \u0643\u06c8\u0686\u0643\u06d5 \u0626\u0649\u06af\u06d5"

                // The first lambda places the order, the second shows a thrown exception's message
                // as a toast, and the third hides the loading indicator.
                this@VipPage.launch({
                    loading()

                    // pay_type is read here, when the value is emitted, so a channel switch must
                    // update pay_type before it re-emits selected_vip.
                    val map = HashMap<String, Any>().apply {
                        put("vip_id", bean.id)
                        put("pay_type", pay_type)
                    }
                    val result = withContext(Dispatchers.IO) {
                        AppHttpClient.api.buy_vip(map)
                    }
                    if (result.isSuccess()) {

                        // Serializing result.data and parsing it again turns the untyped payload
                        // into a CommonBean, so code_url and order_no can be read.
                        val buyVipBean: CommonBean = Gson().fromJson(
                            Gson().toJson(result.data),
                            object : TypeToken<CommonBean>() {}.type
                        )


                        Glide.with(this@VipPage)
                            .load(createQRCode(buyVipBean.code_url, 200, 200))
                            .into(binding.qrcode)

                        // Cancelling the previous poll first means that only the newest order is
                        // checked.
                        checkBuyVipJob?.cancel()
                        startCheckPayState(buyVipBean.order_no)

                    } else {
                        showToast(result.message ?: "")
                    }
                }, {
                    showToast(it.message ?: "")
                }, {
                    loaded()
                })

            }
        }

        binding.azalarKeliximnamisi.setOnTVClickListener {
            val intent = Intent(this@VipPage, KeliximnamePage::class.java)
                .putExtra(
                    "title",
                    "\u0626\u06d5\u0632\u0627\u0644\u0649\u0642 \u0633\u06d0\u062a\u0649\u06cb\u06d0\u0644\u0649\u0634 \u0643\u06d0\u0644\u0649\u0634\u0649\u0645\u0649".zh(
                        "\u8d2d\u4e70\u4f1a\u5458\u534f\u8bae"
                    )
                )

            // The agreement URL depends on the current plan: buy_vip_entrust for auto-renewing
            // plans and buy_vip otherwise. If no plan has been selected yet, no url extra is
            // added.
            selected_vip.value?.let { bean ->
                if (bean.entrust_mode) {
                    intent.putExtra(
                        "url",
                        AppContext.appConfig?.agreement?.buy_vip_entrust ?: ""
                    )
                } else {
                    intent.putExtra("url", AppContext.appConfig?.agreement?.buy_vip ?: "")
                }
            }


            startActivity(intent)
        }

        // Clicking the row flips the checkbox, so it can be toggled with the remote rather than
        // only by focusing the box itself.
        binding.checkboxLayout.tvClick {
            binding.checkbox.isChecked = !binding.checkbox.isChecked
        }

    }

    override fun onResume() {
        super.onResume()

        // onResume runs each time the screen comes back into view, so a user who is still logged
        // out sees the dialog again. Its close button is hidden and both callbacks do nothing.
        if (!AppContext.isLogin()) {
            checkLoginDialog(
                onDismiss = {},
                hideCloseButton = true,
                action = {}
            )
        }

    }

    /**
     * Holds the current payment poll so that a newer order can cancel it before a new poll starts.
     */
    var checkBuyVipJob: Job? = null

    // Polls the order state until the payment is confirmed
    fun startCheckPayState(order_no: String) {
        // On success the loop refreshes the user info and the plan list, then ends. On failure it
        // logs the message, waits one second, cancels this job and launches a fresh poll for the
        // same order_no, which replaces checkBuyVipJob.
        checkBuyVipJob = lifecycleScope.launch {
            while (true) {
                val map = HashMap<String, Any>().apply {
                    put("order_no", order_no)
                }
                val result = withContext(Dispatchers.IO) {
                    // This call uses the AppHttpClient from com.pribedor.kino.http, not the tv
                    // AppHttpClient that buy_vip and vip_list use.
                    com.pribedor.kino.http.AppHttpClient.api.check_buy_vip(map)
                }
                if (result.isSuccess()) {
                    showToast("\u067e\u06c7\u0644 \u062a\u06c6\u0644\u06d5\u0634 \u0645\u06c7\u06cb\u0627\u067e\u0649\u0642\u0649\u064a\u06d5\u062a\u0644\u0649\u0643 \u0628\u0648\u0644\u062f\u0649!")
                    api_get_user_info()
                    initData()
                    break
                } else {
                    AppLog.d(result.message)
                    delay(1000)
                    checkBuyVipJob?.cancel()

                    startCheckPayState(order_no)
                }
            }
        }
    }

    /**
     * Fetches the plans and the user, makes the first plan the default selection, fills the user
     * header and builds the plan adapter. An error path offers initData itself as the retry.
     */
    fun initData() {
        launch({
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.vip_list()
            }
            if (result.isSuccess()) {

                // An empty list leaves selected_vip unset, so no order is requested and no QR code
                // appears. Otherwise this assignment triggers the first order.
                if (result.data.vip_list.size > 0) {
                    selected_vip.value = result.data.vip_list.first()
                    // The flag is set before the adapter below binds, so row 0 is drawn as
                    // selected.
                    result.data.vip_list.first().selected = true
                }

                val user = result.data.user
                binding.userName.text = user.name ?: ""
                binding.userId.text = "ID:" + user.id
                binding.notVIPuserName.text = user.name ?: ""

                binding.avatar.load(user.avatar)

                // vip_is_valid decides which header is shown: vipLayout with the remaining VIP
                // days, or notVipLayout.
                if (result.data.user.vip_is_valid) {
                    binding.vipTag.show()

                    binding.userVipDuration.text = user.vip_day_title.toString()
                    binding.vipLayout.show()
                    binding.notVipLayout.gone()
                } else {
                    binding.vipLayout.gone()
                    binding.notVipLayout.show()
                    binding.vipTag.gone()
                }

                binding.vipList.layoutDirection = View.LAYOUT_DIRECTION_RTL
                // Selection state lives in the selected flag of each bean in result.data.vip_list,
                // which the handlers below share; they keep exactly one flag true.
                binding.vipList.adapter =
                    createViewBindingRecyclerAdapter(result.data.vip_list.toArrayList()) {

                        onCreate { inflater, parent ->
                            ItemVipBinding.inflate(inflater, parent, false)
                        }

                        onBindViewHolder { holder, pos, bean ->
                            bean?.let { item ->
                                holder.binding.title.text = if (isUg()) {
                                    item.name
                                } else {
                                    item.cn_name
                                }

                                holder.binding.money.text = item.price.toString()
                                if (item.old_price_str.isNullOrEmpty()) {
                                    holder.binding.oldMoney.text = item.old_price.toString()
                                    holder.binding.oldMoneyA.show()
                                } else {
                                    holder.binding.oldMoney.text = item.old_price_str
                                    holder.binding.oldMoneyA.gone()
                                }

                                holder.binding.item.isSelected = item.selected

                                // D-pad navigation moves focus, so focusing a row selects it. For
                                // example, when focus moves from row 0 to row 2, beenSelected is
                                // 0, all flags are cleared, row 2 is flagged, selected_vip emits
                                // (placing a new order), and rows 2 and 0 are redrawn. The
                                // !item.selected check stops a refocus of the current row from
                                // placing another order.
                                holder.binding.item.setOnFocusChangeListener { _, hasFocus ->
                                    if (hasFocus) {
                                        if (!item.selected) {

                                            tryCatch {
                                                val beenSelected =
                                                    result.data.vip_list.indexOfFirst { it.selected }

                                                result.data.vip_list.forEach { vip ->
                                                    vip.selected = false
                                                }
                                                item.selected = true
                                                selected_vip.value = item
                                                notifyItemChanged(pos)
                                                // Redrawing the old row only when it exists and
                                                // differs from pos avoids a second notify of the
                                                // same row.
                                                if (beenSelected != -1 && beenSelected != pos) {
                                                    notifyItemChanged(beenSelected)
                                                }
                                            }

                                        }
                                    }
                                }

                                // Unlike the focus handler, a click has no already-selected check,
                                // so clicking the current plan emits it again and places a new
                                // order.
                                holder.itemView.tvClick {
                                    val beenSelected = result.data.vip_list.indexOfFirst { it.selected }

                                    result.data.vip_list.forEach { vip ->
                                        vip.selected = false
                                    }
                                    item.selected = true
                                    selected_vip.value = item
                                    notifyItemChanged(pos)
                                    notifyItemChanged(beenSelected)
                                }
                            }
                        }

                    }

                binding.emptyLayout.showContent()
                // Waiting a second before scrolling gives the new adapter time to lay out, so the
                // list ends up showing its first plan.
                delay(1000)
                binding.vipList.scrollToPosition(0)
            } else {
                // A failed response that isLogin() flags closes the page with a toast. Any other
                // failure is shown in emptyLayout with an empty retry action.
                if (result.isLogin()) {
                    finish()
                    showToast("\u0633\u06d0\u0633\u062a\u0649\u0645\u0649\u063a\u0627 \u0643\u0649\u0631\u0649\u067e \u0645\u06d5\u0634\u063a\u06c7\u0644\u0627\u062a \u0642\u0649\u0644\u0649\u06ad!")
                } else {
                    result.handleException(binding.emptyLayout) {}
                }
            }
        }, {
            it.handleException(binding.emptyLayout) {
                initData()
            }
        })

    }

    /**
     * Renders content as a width×height black-and-white QR bitmap. The hints set UTF-8 text and a
     * zero margin, so the code fills the whole image. It returns null if encoding throws
     * WriterException.
     */
    fun createQRCode(content: String, width: Int, height: Int): Bitmap? {
        try {
            val hints = Hashtable<EncodeHintType, String>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.MARGIN] = "0"

            val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)

            // Pixels are stored row by row. For a 200×200 image, module (x=5, y=3) goes to index
            // 3*200+5 = 605, and setPixels reads the array with stride width to match.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    pixels[y * width + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                }
            }

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }
}
