/*
 * Handles the QR-code steps of a WeChat authorization that ends in a bindWechat request from a
 * settings page. The SDK first delivers QR image bytes, which are stored on App and drawn into
 * qrcodeView; a scan only clears the page's loading state. When authorization finishes, the page's
 * diffDevAuth is detached, and an OK code is posted to bindWechat in a coroutine, whose success
 * updates the bind-state view and dismisses the popup.
 */
package com.pribedor.tv.fragments

import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.diffdev.OAuthErrCode
import com.tencent.mm.opensdk.diffdev.OAuthListener
import com.pribedor.common.AppLog
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WechatAuthListener(
    private val page: SettingsPage,
    private val qrcodeView: ImageView,
    private val dialog: BasePopupView
) : OAuthListener {
    override fun onAuthGotQrcode(url: String?, qrcode: ByteArray?) {
        // Stored on App, and the bitmap below is decoded from that stored copy rather than the
        // parameter.
        App.wechatLoginQrCodeArray = qrcode
        page.loaded()
        AppLog.d("1")
        val qrbimg = ImageUtils.bytes2Bitmap(App.wechatLoginQrCodeArray)
        qrcodeView.setImageBitmap(qrbimg)
    }

    override fun onQrcodeScanned() {
        AppLog.d("2")
        page.loaded()
    }

    override fun onAuthFinish(errCode: OAuthErrCode?, authCode: String?) {
        page.loaded()
        // Detached before the result is examined, whatever the outcome.
        page.diffDevAuth.detach()
        // A null errCode skips both the bind request and any toast.
        if ((errCode != null)) {
            AppLog.d("3", errCode.name, authCode ?: "empty")
            if (errCode == OAuthErrCode.WechatAuth_Err_OK) {
                page.launch({
                    val data = HashMap<String, Any>()
                    data["code"] = authCode!!
                    val result = withContext(Dispatchers.IO) {
                        AppHttpClient.api.bindWechat(data)
                    }
                    if (result.isSuccess()) {
                        showToast("ئۈندىدارىڭىز مۇۋاپىقىيەتلىك باغلاندى!")
                        page.binding.wechatBindedState.text = "باغلاندى"
                        page.binding.wechatBindedState.setSelected(true)
                        dialog.dismiss()
                    } else {
                        page.showToast(result.message ?: "")
                    }
                })
            } else {
                page.showToast("مەغلۇپ بولدى ، قايتا سىناڭ")
            }
        }
    }
}
