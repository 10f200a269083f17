/*
 * Handles a click on the alipay option in the payment panel. It marks alipay as selected and
 * highlighted and clears the weixin button. It then records "alipay" in the shared payType
 * reference and switches the scan prompt and QR logo to alipay.
 */
package com.pribedor.tv.activitys.video_detail

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.hjq.shape.layout.ShapeLinearLayout
import com.pribedor.common.AppLog
import com.pribedor.tv.R
import com.pribedor.tv.activitys.VideoDetailPage

import kotlin.jvm.internal.Ref

internal class AlipayPayClick(
    private val alipay: ShapeLinearLayout,
    private val weixinPay: ShapeLinearLayout,
    private val payType: Ref.ObjectRef<String>,
    private val theScanWarning: TextView,
    private val page: VideoDetailPage,
    private val qrcodeLogo: ImageView,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A click on the option that is already selected does nothing, so repeated clicks cause no
        // work.
        if (alipay.isSelected) return


        alipay.isSelected = true
        weixinPay.isSelected = false
        alipay.shapeDrawableBuilder.setSolidColor(Color.parseColor("#272A2F")).intoBackground()
        weixinPay.shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT).intoBackground()

        AppLog.d("alipay pay...")


        // payType is shared with the weixin handler and VipSelectionCollector, which sends its
        // current value as pay_type.
        payType.element = "alipay"
        theScanWarning.text = page.getString(R.string.please_scan_to_alipay)

        qrcodeLogo.setImageResource(R.drawable.alipay)
    }
}
