/*
 * Fills the settings page's account section from AppContext.userInfo; the login result argument
 * itself is never read, and nothing changes when userInfo is null. Each bound state makes its bind
 * button do nothing. Each unbound state makes the button open the matching popup, whose onCreate
 * callback wires it through bindPhoneNumberPopup or bindWechatContent. A successful phone bind
 * fetches the user info again with a new LoginDataHandler, so the views refresh through this same
 * path.
 */
package com.pribedor.tv.fragments

import android.view.View
import android.widget.TextView
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.common.dialog.createBasePopup
import com.pribedor.common.extensions.launch
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.R
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginDataHandler(private val settingsPage: SettingsPage) :(LoginResultBean) -> Unit{
    override fun invoke(loginResult: LoginResultBean) {
        val userInfo = AppContext.userInfo
        userInfo?.apply {
            val binding = settingsPage.binding
            binding.userName.text = name ?: ""
            binding.avatar.load(avatar)
            if (bind_phone_state) {
                // An empty listener replaces any earlier one that opened the bind popup, since
                // this handler can run again after a bind succeeds.
                binding.bindToPhoneNumber.setOnTVClickListener { }
                val phoneNumber = phone_number ?: ""
                // Masking applies only to 11-character numbers. replaceRange(3, 8, ...) swaps the
                // five characters at indexes 3 to 7 for six asterisks, so 13812345678 becomes
                // 138******678.
                if (phoneNumber.length == 11) {
                    val encryptedPhoneNumber = phoneNumber.replaceRange(3, 8, "******")
                    binding.bindedPhoneNumber.text = encryptedPhoneNumber.toString()
                } else {
                    binding.bindedPhoneNumber.text = phoneNumber
                }
            } else {
                binding.bindedPhoneNumber.text = "باغلانمىغان"
                binding.bindToPhoneNumber.setOnTVClickListener {
                    settingsPage.createBasePopup(R.layout.dialog_bind_to_phone_number) {
                        onCreate {bindPhoneNumberPopup(settingsPage)}
                    }
                }
            }

            if (bind_wechat_state) {
                binding.wechatBindedState.text = "باغلانغان"
                binding.wechatBindedState.isSelected = true
                binding.bindToWechat.setOnTVClickListener { }
            } else {
                binding.wechatBindedState.text = "باغلانمىغان"
                binding.wechatBindedState.isSelected = false
                binding.bindToWechat.setOnTVClickListener {
                    settingsPage.createBasePopup(R.layout.dialog_bind_to_wechat) {
                        onCreate {bindWechatContent(this,settingsPage)}
                    }
                }
            }
        }
    }
}

/**
 * The bind-phone popup: sendCode asks for a code (sendLoginCode, which starts the 60 s countdown), confirm sends
 * bind_phone {phone_number, code} and on success closes the popup and refreshes the account views.
 */
internal fun AppBasePopupDialog.bindPhoneNumberPopup(page: SettingsPage) {
    val tel = findViewById<TextView>(R.id.tel)
    val verifyCode = findViewById<TextView>(R.id.verify_code)
    findViewById<FocusedLinearLayout>(R.id.close).setOnTVClickListener(DismissDialogOnClick(this))
    // Registers CancelCountDown(page) as the callback for every way the popup can be dismissed.
    onDismiss(CancelCountDown(page))
    findViewById<View>(R.id.sendCode).tvClick {
        // Any exception is shown as a toast of its message, falling back to an empty string, and
        // the third block calls loaded().
        page.launch({ sendLoginCode(page, tel, findViewById(R.id.sendCodeTitle)) },
            { page.showToast(it.message ?: "") }, { page.loaded() })
    }
    findViewById<View>(R.id.confirm).tvClick {
        page.launch({
            page.loading()
            // Both values are read from the text views at click time and sent as typed, without
            // any local checks.
            val data = hashMapOf<String, Any>("phone_number" to tel.text.toString(), "code" to verifyCode.text.toString())
            val result = withContext(Dispatchers.IO) { AppHttpClient.api.bind_phone(data) }
            if (result.isSuccess()) {
                dismiss()
                // The popup is dismissed before the user info is refetched, and the refreshed
                // account views are then rendered by LoginDataHandler.
                api_get_user_info(LoginDataHandler(page))
            } else {
                page.showToast(result.message ?: "")
            }
        }, { page.showToast(it.message ?: "") }, { page.loaded() })
    }
}

/**
 * The bind-WeChat popup: the SDK's QR goes into qrcode (SettingsPage.getWechatLoginSignature).
 */
internal fun bindWechatContent(dialog: AppBasePopupDialog, page: SettingsPage) {
    dialog.findViewById<FocusedLinearLayout>(R.id.close).setOnTVClickListener(DismissDialogOnClick(dialog))
    page.getWechatLoginSignature(dialog.findViewById(R.id.qrcode), dialog)
}
