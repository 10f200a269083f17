/*
 * Runs the login endpoint call on the IO dispatcher, returning its response unchanged.
 */
package com.pribedor.tv.activitys

import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun get_wechat_login() = withContext(Dispatchers.IO) { AppHttpClient.api.get_login() }
