/*
 * Toasts the exception's message on the page, using an empty string when it is null.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.extensions.showToast

internal class ShowExceptionMessage(private val page: SettingsPage) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        page.showToast(it.message ?: "")
    }
}
