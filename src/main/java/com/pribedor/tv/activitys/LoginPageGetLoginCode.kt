/*
 * Fetches a login code on the IO dispatcher and passes the decoded bean to a callback, or shows
 * the error message as a toast.
 */
package com.pribedor.tv.activitys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.GetLoginCodeBean
import com.pribedor.common.extensions.showToast
import com.pribedor.common.http.err
import com.pribedor.kino.http.AppHttpClient
import com.pribedor.kino.http.success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginPage.get_login_code(action: (GetLoginCodeBean) -> Unit) {
    // Only the network call runs on IO; withContext then returns, so the success and err blocks
    // run back in the caller's context.
    withContext(Dispatchers.IO) { AppHttpClient.api.get_login_code() }.success {
        // The payload arrives untyped, so it is serialized again and read back as the bean
        val bean = Gson().fromJson<GetLoginCodeBean>(
            Gson().toJson(it.data),
            object : TypeToken<GetLoginCodeBean>() {}.type
        )
        // Gson returns null when the data serializes to null, and the !! then throws.
        action(bean!!)
    }.err { showToast(it.message) }
}
