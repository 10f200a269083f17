/*
 * Toasts the message of the result given at construction, ignoring the result passed to invoke.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.HttpResult

internal class ShowPhoneCodeMessage(
    private val page: SettingsPage,
    private val phoneCode: HttpResult<Any>
) : (HttpResult<Any>) -> Unit {
    override fun invoke(it: HttpResult<Any>) {
        page.showToast(phoneCode.message.toString())
    }
}
