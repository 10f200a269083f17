/*
 * Chainable helpers on an HttpResult's status string: success and login run the callback only for
 * exactly "SUCCESS" or "LOGIN", complete always runs it, and each returns the same result.
 */
package com.pribedor.kino.http

import com.pribedor.common.http.HttpResult

fun <T> HttpResult<T>.success(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (this.status == "SUCCESS") {
        action(this)
    }
    return this
}

fun <T> HttpResult<T>.isSuccess(): Boolean {
    if (this.status == "SUCCESS") {
        return true
    }
    return false
}

/**
 * Any status other than SUCCESS counts, so a LOGIN result is also an error.
 */
fun <T> HttpResult<T>.isError(): Boolean {
    return this.status != "SUCCESS"
}

inline fun <T> HttpResult<T>.complete(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    action(this)
    return this
}

inline fun <T> HttpResult<T>.login(action: (HttpResult<T>) -> Unit): HttpResult<T> {
    if (this.status == "LOGIN") {
        action(this)
    }
    return this
}

fun <T> HttpResult<T>.isLogin(): Boolean {
    if (this.status == "LOGIN") {
        return true
    }
    return false
}
