/*
 * Defines a suspend call that sends login-check data to the check_login API.
 */
package com.pribedor.tv.activitys

import com.pribedor.kino.http.AppHttpClient

suspend fun checkPribedorLoginRequest(data: HashMap<String, Any>) =
    AppHttpClient.api.check_login(data)
