/*
 * Posts the phone login map on the IO dispatcher, returning the raw API response.
 */
package com.pribedor.tv.activitys

import com.pribedor.kino.http.AppHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun phone_number_login(map: HashMap<String, Any>) =
    withContext(Dispatchers.IO) { AppHttpClient.api.phone_number_login(map) }
