/*
 * Polls the server for a scan login with the given scene id. On success it puts the token and bean
 * in AppContext and saves the raw data to preferences. It then fetches user info, posts loginEvent
 * and finishes LoginPage. On failure it waits a second, cancels checkWechatLoginJob and calls
 * startWechatCheckLogin.
 */
package com.pribedor.tv.activitys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.AppLog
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

//扫码登录检查登录情况
internal suspend fun LoginPage.wechatCheckLogin(sceneId: Int) {
    var map = HashMap<String, Any>().apply {
        put("id", sceneId)
    }
    // The request runs on Dispatchers.IO, off the caller's thread.
    var response = withContext(Dispatchers.IO) { checkWechatLoginRequest(map) }
    // The loop has no break and ends only by cancellation, which delay and withContext throw once
    // the running coroutine's job is cancelled.
    while (true) {
        if (response.isSuccess()) {
            val bean =
                Gson().fromJson<LoginResultBean>(Gson().toJson(response.data), object : TypeToken<LoginResultBean>() {}.type)
            val token = bean.token
            AppContext.token = token
            AppContext.loginData = bean
            prefSet(this, AppPref.LOGIN_DATA, Gson().toJson(response.data))
            api_get_user_info()
            showToast("\u0633\u06d0\u0633\u062a\u0649\u0645\u0649\u063a\u0627 \u0645\u06c7\u06cb\u0627\u067e\u0649\u0642\u0649\u064a\u06d5\u062a\u0644\u0649\u0643 \u0643\u0649\u0631\u062f\u0649\u06ad\u0649\u0632!")
            checkWechatLoginJob?.cancel()
            App.appViewModel?.loginEvent?.value = bean
            finish()
        } else {
            AppLog.d("等待扫码")
            delay(1000)
            checkWechatLoginJob?.cancel()
            startWechatCheckLogin(sceneId)
        }
        // Each request gets a new map holding the same id.
        map = HashMap<String, Any>().apply {
            put("id", sceneId)
        }
        response = withContext(Dispatchers.IO) { checkWechatLoginRequest(map) }
    }
}
