package com.pribedor.tv.fragments

import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.dialog.createBasePopup
import com.pribedor.common.extensions.load
import com.pribedor.tv.R

/**
 * Ignores the passed login result; every field comes from AppContext.userInfo, and the page is
 * left untouched when that is null.
 */
class LoginDataHandler(private val settingsPage: SettingsPage) :(LoginResultBean) -> Unit{
    override fun invoke(loginResult: LoginResultBean) {
        val userInfo = AppContext.userInfo
        userInfo?.apply {
            val binding = settingsPage.binding
            binding.userName.text = name ?: ""
            binding.avatar.load(avatar)
            if (bind_phone_state) {
                val phoneNumber = phone_number ?: ""
                // Only 11-character numbers are masked; any other length, including empty, is
                // shown as stored.
                if (phoneNumber.length == 11) {
                    // Indices 3..7 become six asterisks, e.g. "13812345678" -> "138******678" (12
                    // characters).
                    val encryptedPhoneNumber = phoneNumber.replaceRange(3, 8, "******")
                    binding.bindedPhoneNumber.text = encryptedPhoneNumber.toString()
                } else {
                    binding.bindedPhoneNumber.text = phoneNumber
                }
            } else {
                binding.bindedPhoneNumber.text = "باغلانمىغان"
                // The bind action is attached only while the phone is unbound.
                binding.bindToPhoneNumber.setOnTVClickListener {
                    settingsPage.createBasePopup(R.layout.dialog_bind_to_phone_number) {
                        onCreate {bindPhoneNumberPopup(settingsPage)}
                    }
                }
            }

            if (bind_wechat_state) {
                binding.wechatBindedState.text = "باغلانغان"
                binding.wechatBindedState.isSelected = true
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
