/*
 * Logs in with the phone number and verification code typed into the login page. It shows loading
 * and sends the request on the IO dispatcher. On success it stores the token and login data in
 * AppContext and preferences, fetches user info, publishes loginEvent and finishes the page.
 * Otherwise it toasts the server message.
 */
package com.pribedor.tv.activitys

import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginPage.onCreateLogin() {
    // If either field's text is null, an empty value is sent instead of throwing.
    val param = hashMapOf<String, Any>(
        "phone_number" to (binding.tel.text?.toString() ?: ""),
        "code" to (binding.verifyCode.text?.toString() ?: ""),
    )
    this.loading()
    val result = withContext(Dispatchers.IO) {
        phone_number_login(param)
    }
    if (result.isSuccess()) {
        // Serializes result.data to JSON and parses it back to convert it into a LoginResultBean.
        val loginData = Gson().fromJson(
            Gson().toJson(result.data),
            LoginDataType().type
        ) as LoginResultBean
        AppContext.token = loginData.token
        AppContext.loginData = loginData
        this.prefSet(AppPref.LOGIN_DATA, Gson().toJson(result.data))
        api_get_user_info()

        this.showToast("سېستىمىغا مۇۋاپىقىيەتلىك كىردىڭىز!")
        // Cancels any running checkLoginJob before the login event is published.
        this.checkLoginJob?.cancel()
        App.appViewModel?.loginEvent?.value = loginData
        this.finish()
    }else{
        showToast(result.message)
    }
}
