/*
 * Branches on an HttpResult's status string and shows request failures in a StatefulLayout.
 * success, err and login each run their action only for a matching status and then return the same
 * result, so calls can be chained, for example result.success { }.err { }. A LOGIN result fires
 * both err and login.
 */
package com.pribedor.common.http

import android.view.View
import com.gturedi.views.StatefulLayout
import com.pribedor.common.extensions.showToast
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun <T> HttpResult<T>.success(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (this.status == "SUCCESS") {
        action(this)
    }
    return this
}

fun <T> HttpResult<T>.err(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (this.status != "SUCCESS") {
        action(this)
    }
    return this
}

fun <T> HttpResult<T>.successHandleError(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (this.status == "SUCCESS") {
        action(this)
    } else {
        // A null message still shows a toast, with empty text.
        showToast(this.message ?: "")
    }
    return this
}

fun <T> HttpResult<T>.login(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (this.status == "LOGIN") {
        action(this)
    }
    return this
}

fun <T> HttpResult<T>.handleException(
    emptyLayout: View, refresh: () -> Unit = {
    }
) {
    // SUCCESS results and views other than StatefulLayout are left untouched; every error state's
    // retry action calls refresh.
    if (this.status != "SUCCESS" && emptyLayout is StatefulLayout) {
        if (this.status == "LOGIN") {
            emptyLayout.showError("سېستىمىغا كىرىپ مەشغۇلات قىلىڭ") { refresh() }
        } else {

            emptyLayout.showError(this.message ?: "نامەلۇم خاتالىق چىقتى") { refresh() }
        }
    }
}

fun Exception.handleException(
    emptyLayout: View, refresh: () -> Unit = {
    }
) {
    if (emptyLayout is StatefulLayout) {
        when {
            // NetworkException carries the message set in HandleResponseInterceptor, so that text
            // is shown; the fixed text is used only when the message is null.
            this is NetworkException -> {
                emptyLayout.showError(
                    this.message ?: "تور ئۇلىنىشىدا مەسىلە كۆرۈلدى!"
                ) { refresh() }
            }

            this is SocketTimeoutException
                    || this is UnknownHostException
                    || this is HttpException ->
                emptyLayout.showError("تور ئۇلىنىشىدا مەسىلە كۆرۈلدى!") { refresh() }

            else -> {
                emptyLayout.showError(this.message ?: "نامەلۇم خاتالىق") { refresh() }
            }
        }
    }
}
