/*
 * Defines a suspend call that sends login-check data to the check_wechat_login API.
 */
package com.pribedor.tv.activitys

import com.pribedor.kino.http.AppHttpClient

suspend fun checkWechatLoginRequest(data: HashMap<String, Any>) =
    AppHttpClient.api.check_wechat_login(data)
