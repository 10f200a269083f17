/*
 * Requests a login verification code for the typed phone number, then starts a countdown on
 * success or shows the response message as a toast.
 */
package com.pribedor.tv.activitys

import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.success
import com.pribedor.tv.extensions.MyCountDownTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginPage.send_verification_code() {
    loading()
    val map = HashMap<String, Any>().apply {
        // Null text is sent as an empty number.
        put("phone_number", binding.tel.text?.toString() ?: "")
        put("code_type", "LOGIN")
    }
    val send = withContext(Dispatchers.IO) { AppHttpClient.api.send_verification_code(map) }
    // Created before the result is known but started only on success, with 60000 ms total and 1000
    // ms steps.
    val timer = MyCountDownTimer(60000L, 1000L, binding.sendCodeTitle)
    send.success { timer.start() }
        .err { showToast(send.message.toString()) }
}
