/*
 * Shows an exception's message as a toast on the page, or an empty string when the message is
 * null.
 */
package com.pribedor.tv.activitys

import com.pribedor.common.extensions.showToast

internal class LoginPageOnCreate6Failure(private val page: LoginPage) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        page.showToast(it.message ?: "")
    }
}
