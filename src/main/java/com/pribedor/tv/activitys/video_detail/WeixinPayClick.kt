/*
 * Handles a click on the weixin option, doing the same as the alipay handler with the two buttons
 * swapped. It sets payType to "weixin" and shows the WeChat prompt and logo. It then assigns the
 * selected VIP LiveData its own value. MutableLiveData delivers even an unchanged value to its
 * active observers.
 */
package com.pribedor.tv.activitys.video_detail

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.hjq.shape.layout.ShapeLinearLayout
import com.pribedor.common.AppLog
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.VipList

import kotlin.jvm.internal.Ref

internal class WeixinPayClick(
    private val weixinPay: ShapeLinearLayout,
    private val alipay: ShapeLinearLayout,
    private val payType: Ref.ObjectRef<String>,
    private val theScanWarning: TextView,
    private val page: VideoDetailPage,
    private val qrcodeLogo: ImageView,
    private val selectedVip: MutableLiveData<VipList.VipListBean>,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Ignoring clicks on the already-selected option also avoids re-sending the current plan.
        if (weixinPay.isSelected) return


        weixinPay.isSelected = true
        alipay.isSelected = false
        // A #272A2F fill marks the chosen option, and the other option gets a transparent
        // background.
        weixinPay.shapeDrawableBuilder.setSolidColor(Color.parseColor("#272A2F")).intoBackground()
        alipay.shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT).intoBackground()

        AppLog.d("weixi pay...")


        // This string is what the order request later sends as pay_type.
        payType.element = "weixin"
        theScanWarning.text = page.getString(R.string.please_scan_to_wechat_pay)

        qrcodeLogo.setImageResource(R.drawable.login_page_weixin)

        // Re-emit the current selection so the QR code is requested again for the new pay type
        selectedVip.value = selectedVip.value

    }
}
