/*
 * Builds an error handler that shows a caught exception's message in a toast.
 */
package com.pribedor.tv.activitys

import com.pribedor.common.extensions.showToast

fun LoginPage.onCreateError() = { e: Exception ->
    showToast(e.message ?: "")
    Unit
}
