/*
 * Handles a click on the buy-VIP control of the video detail page. After the login check passes,
 * it opens a purchase popup that sets up the payment-method toggles, the agreement link, the
 * auto-renew tip and the QR code area. Two shared holders carry the popup's state. payType starts
 * at "weixin" and is passed to both payment click handlers and to the collector. selectedVip is a
 * LiveData whose emissions a collector turns into the shown title, price and QR code.
 * checkBuyVipJob is shared with that collector and cancelled when the popup is dismissed.
 */
package com.pribedor.tv.activitys.video_detail

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import cn.pribedor.videoplayer.beans.VideoDetailBean
import com.hjq.shape.layout.ShapeLinearLayout
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.show
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.extensions.zh
import com.pribedor.tv.R
import com.pribedor.tv.activitys.KeliximnamePage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.VipList
import com.pribedor.tv.extensions.checkLoginDialog
import com.pribedor.tv.widgets.ScaleLinearLayout
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Implements the View click function type so it can be passed wherever a click lambda is expected.
 * checkBuyVipJob is a mutable reference, so the dismiss handler sees whichever job is stored there
 * at that moment rather than one captured at creation.
 */
internal class BuyVipClick(
    private val page: VideoDetailPage,
    private val checkBuyVipJob: Ref.ObjectRef<Job?>,
    private val detail: VideoDetailBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        page.checkLoginDialog {
            page.createPopup(R.layout.dialog_buy_vip) {
                dismissWith {
                    // Cancels the job held when the popup closes, if any, so work tied to this
                    // popup is not left running after it.
                    checkBuyVipJob.element?.cancel()
                }
                onCreate {
                    // Passed as one shared reference to the WeChat handler, the Alipay handler and
                    // the collector, so all three work on the same value. The "weixin" default
                    // matches weixinPay being marked selected below.
                    val payType = Ref.ObjectRef<String>()
                    payType.element = "weixin"
                    // Holds the VIP plan whose title, price and QR code the popup shows. Every
                    // value set here reaches the collector launched below.
                    val selectedVip = MutableLiveData<VipList.VipListBean>()
                    val close = findViewById<FocusedLinearLayout>(R.id.close)
                    close.setOnTVClickListener {
                        dismiss()
                    }
                    /**支付方式-微信支付*/
                    val weixinPay = findViewById<ShapeLinearLayout>(R.id.weixin_pay)
                    /**支付方式-支付宝支付*/
                    val alipay = findViewById<ShapeLinearLayout>(R.id.alipay)
                    /**二维码扫码App warning*/
                    val theScanWarning = findViewById<TextView>(R.id.theScanWarning)
                    val nextMonthAutoPayment =
                        findViewById<TextView>(R.id.nextMonthAutoPayment)
                    val qrcodeLogo = findViewById<ImageView>(R.id.qrcodeLogo)
                    val qrcode = findViewById<ImageView>(R.id.qrcode)
                    val selectedVipTitle = findViewById<TextView>(R.id.selected_vip_title)
                    val selectedVipPrice = findViewById<TextView>(R.id.selected_vip_price)
                    val azalarKeliximnamisi =
                        findViewById<ScaleLinearLayout>(R.id.azalar_keliximnamisi)

                    //下月自动扣费提示
                    if (detail.vip.entrust_mode == true) {
                        nextMonthAutoPayment.show()
                        nextMonthAutoPayment.text = if (isUg()) {
                            detail.vip.entrust_tips ?: ""
                        } else {
                            detail.vip.cn_entrust_tips ?: ""
                        }
                    } else {
                        nextMonthAutoPayment.gone()
                    }

                    azalarKeliximnamisi.tvClick(AzalarClick(page, detail))

                    //微信支付点击
                    weixinPay.isSelected = true
                    weixinPay.tvClick(
                        WeixinPayClick(
                            weixinPay,
                            alipay,
                            payType,
                            theScanWarning,
                            page,
                            qrcodeLogo,
                            selectedVip
                        )
                    )
                    //支付宝支付点击
                    alipay.tvClick(
                        AlipayPayClick(
                            alipay,
                            weixinPay,
                            payType,
                            theScanWarning,
                            page,
                            qrcodeLogo
                        )
                    )

                    //选中的VIP项
                    lifecycleScope.launch {
                        selectedVip.asFlow().collect(
                            VipSelectionCollector(
                                selectedVipPrice,
                                selectedVipTitle,
                                page,
                                payType,
                                qrcode,
                                checkBuyVipJob,
                                this@createPopup
                            )
                        )
                    }

                    // Seeds the selection with the plan from the detail bean, so the popup first
                    // shows that plan. Only its price, names and id are copied.
                    selectedVip.value = VipList.VipListBean().apply {
                        price = detail.vip.price
                        name = detail.vip.name
                        cn_name = detail.vip.cn_name
                        id = detail.vip.id
                    }
                }
            }
        }
    }
}

/**
 * Opens the agreement page with a title and URL. When entrust_mode is on, the URL comes from
 * buy_vip_entrust, otherwise from buy_vip. Either one becomes an empty string if the app config or
 * its agreement section is null.
 */
internal class AzalarClick(private val page: VideoDetailPage, private val detail: VideoDetailBean) : (View) -> Unit {
    override fun invoke(p1: View) = page.startActivity(
        Intent(page, KeliximnamePage::class.java)
            .putExtra("title", "ئەزالىق سېتىۋېلىش كېلىشىمى".zh("购买会员协议"))
            .putExtra(
                "url",
                if (detail.vip.entrust_mode) AppContext.appConfig?.agreement?.buy_vip_entrust
                    ?: "" else AppContext.appConfig?.agreement?.buy_vip ?: ""
            )
    )
}
