/*
 * Reacts to each emitted VIP plan by showing its price and display name, then asking the server to
 * create an order for it. The order uses the pay type held in payType at that moment. On success,
 * the returned code_url becomes a 200x200 QR bitmap, any earlier check job is cancelled, and
 * startCheckPayState begins checking the new order. A login-required result closes the popup and
 * opens the login dialog. Other failures and thrown errors show a toast. The loading indicator is
 * cleared in finallyCall on every path.
 */
package com.pribedor.tv.activitys.video_detail

import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.AppBasePopupDialog
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.http.isLogin
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.VipList
import com.pribedor.tv.extensions.checkLoginDialog
import com.pribedor.tv.http.AppHttpClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class VipSelectionCollector(
    private val selectedVipPrice: TextView,
    private val selectedVipTitle: TextView,
    private val page: VideoDetailPage,
    private val payType: Ref.ObjectRef<String>,
    private val qrcode: ImageView,
    private val checkBuyVipJob: Ref.ObjectRef<Job?>,
    private val createPopup: AppBasePopupDialog,
) : FlowCollector<VipList.VipListBean> {
    override suspend fun emit(value: VipList.VipListBean) {
        selectedVipPrice.text = "${value.price}"
        // isUg() chooses between the name and cn_name fields for the title.
        selectedVipTitle.text = if (isUg()) value.name else value.cn_name

        page.launch({
            page.loading()

            val params = HashMap<String, Any>()
            params["vip_id"] = value.id
            // The pay type is read when emit runs, so a later change only takes effect when a plan
            // is emitted again.
            params["pay_type"] = payType.element

            // Only the request runs on the IO dispatcher. withContext returns to the launching
            // context before the views are updated.
            val result = withContext(Dispatchers.IO) {
                AppHttpClient.api.buy_vip(params)
            }

            if (result.isSuccess()) {
                // result.data is converted to JSON and back to turn it into a CommonBean, whatever
                // type it was parsed into.
                val data: CommonBean = Gson().fromJson(
                    Gson().toJson(result.data),
                    object : TypeToken<CommonBean>() {}.type
                )
                val qr = createQRCode(data.code_url, 200, 200)
                qrcode.setImageBitmap(qr)

                // Cancels the job from a previous order before a check is started for this order.
                checkBuyVipJob.element?.cancel()

                startCheckPayState(
                    checkBuyVipJob, page, data.order_no,
                    createPopup
                )
            } else if (result.isLogin()) {
                createPopup.dismiss()
                page.checkLoginDialog {}
            } else {
                // A null message falls back to empty toast text.
                page.showToast(result.message ?: "")
            }

        }, fail = {
            page.showToast(it.message ?: "")
        }, finallyCall = {
            page.loaded()
        })
    }
}
