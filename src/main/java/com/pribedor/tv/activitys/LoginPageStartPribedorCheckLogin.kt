/*
 * Checks a TV login code with the server until it reports success. It then applies the login as
 * the phone login does: token and data go into AppContext and preferences, user info is fetched,
 * loginEvent is published and the page is finished.
 */
package com.pribedor.tv.activitys

import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.http.api_get_user_info
import com.pribedor.kino.http.isSuccess
import com.pribedor.tv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Polls the login code; a retry cancels the current job and starts a new check.
suspend fun LoginPage.pribedorCheckLogin(code: String) {
    while (true) {
        val checkLoginRequestData = hashMapOf<String, Any>(
            "tv_app_login_code" to code
        )
        // Each attempt sends only the code, and it runs on the IO dispatcher.
        val checkLoginResult =  withContext(Dispatchers.IO) {
            checkPribedorLoginRequest(checkLoginRequestData)
        }
        if (checkLoginResult.isSuccess()) {
            // Converts checkLoginResult.data into a LoginResultBean by serializing it to JSON and
            // parsing it back.
            val loginData = Gson().fromJson(
                Gson().toJson(checkLoginResult.data),
                LoginPageStartPribedorCheckLoginLoginData().type
            ) as LoginResultBean
            AppContext.token = loginData.token
            AppContext.loginData = loginData
            this.prefSet(AppPref.LOGIN_DATA, Gson().toJson(checkLoginResult.data))
            api_get_user_info()

            showToast("سېستىمىغا مۇۋاپىقىيەتلىك كىردىڭىز!")
            this.checkLoginJob?.cancel()
            App.appViewModel?.loginEvent?.value = loginData
            this.finish()
        } else {
            // On failure it waits one second, then cancels checkLoginJob and starts a new check
            // with the same code through startPribedorCheckLogin.
            delay(1000)
            checkLoginJob?.cancel()
            this.startPribedorCheckLogin(code)
        }
    }
}
