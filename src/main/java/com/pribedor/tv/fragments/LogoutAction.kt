/*
 * Logs the user out on the settings page after showing a loading indicator for a fixed 1.5
 * seconds. It then clears the stored login data, the in-memory token and login data, and hides the
 * logout button. Finally it posts an empty LoginResultBean to the app-wide login event and shows a
 * toast.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.loaded
import com.pribedor.common.extensions.loading
import com.pribedor.common.extensions.showToast
import com.pribedor.tv.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LogoutAction(private val page: SettingsPage) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        page.loading()
        delay(1500)
        page.loaded()
        page.prefSet(AppPref.LOGIN_DATA, "")
        AppContext.token = ""
        AppContext.loginData = null
        page.binding.logout.gone()
        App.appViewModel?.loginEvent?.value = LoginResultBean()
        page.showToast("سېستىمىدىن چېكىندىڭىز")
    }
}
