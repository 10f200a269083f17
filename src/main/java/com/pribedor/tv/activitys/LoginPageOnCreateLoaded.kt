/*
 * Builds a no-argument callback that runs loaded() on the login page.
 */
package com.pribedor.tv.activitys

import com.pribedor.common.extensions.loaded

fun LoginPage.onCreateLoaded() = {
    this.loaded()
    Unit
}
