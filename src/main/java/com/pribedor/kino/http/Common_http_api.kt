/*
 * Refreshes the cached user profile from the server and reports it either to a callback or to the
 * shared loginEvent.
 */
package com.pribedor.kino.http

import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.tv.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun api_get_user_info(action: ((LoginResultBean) ->Unit)?=null ) {
    // Without a token no request is made, and userInfo keeps its value.
    if(AppContext.token.length<=0){
        return
    }
    val result = try {
        withContext(Dispatchers.IO) { AppHttpClient.api.get_user_info() }
    } catch (e: Exception) {
        // A failed call returns silently and also leaves userInfo untouched.
        return
    }
    try {
        if (!result.isSuccess()) {
            result.isLogin()
            AppContext.userInfo = null
        } else {
            // data arrives untyped, so it is re-serialized and parsed as UserInfo.
            val userInfo =
                Gson().fromJson(Gson().toJson(result.data), LoginResultBean.UserInfo::class.java)
            AppContext.userInfo = userInfo
            // When a callback is given, nothing is posted to loginEvent.
            if (action != null) {
                action(LoginResultBean().apply {
                    token = AppContext.token
                    user = userInfo
                })
            } else {
                App.appViewModel?.loginEvent?.value = LoginResultBean().apply {
                    token = AppContext.token
                    user = userInfo
                }
            }

        }

    } catch (e: Exception) {

    }
}
