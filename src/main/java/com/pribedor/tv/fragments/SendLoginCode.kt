/*
 * Requests a LOGIN verification code for the typed phone number on the IO dispatcher, then starts
 * the page's countdown on success or toasts the result's message on failure.
 */
package com.pribedor.tv.fragments

import android.widget.TextView
import com.pribedor.common.extensions.loading
import com.pribedor.common.http.err
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.success
import com.pribedor.tv.extensions.MyCountDownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend internal fun sendLoginCode(
    page: SettingsPage,
    phoneEdit: TextView,
    sendCodeTitle: TextView
) {
    page.loading()
    val data = HashMap<String, Any>()
    data["phone_number"] = phoneEdit.text?.toString() ?: ""
    data["code_type"] = "LOGIN"
    val result =
        withContext(Dispatchers.IO) { AppHttpClient.api.send_verification_code(data) }
    // Replaces the page's timer even when the request fails; only StartCountDown starts it.
    page.countDownTimer = MyCountDownTimer(60000, 1000, sendCodeTitle)
    result
        .success(StartCountDown(page))
        .err(ShowPhoneCodeMessage(page, result))
}
