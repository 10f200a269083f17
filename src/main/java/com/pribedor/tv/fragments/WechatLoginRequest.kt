/*
 * Suspends on the API's get_login call and returns its HttpResult unchanged.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.http.AppHttpClient

internal suspend fun fetchWechatLogin(): HttpResult<Any> = AppHttpClient.api.get_login()
