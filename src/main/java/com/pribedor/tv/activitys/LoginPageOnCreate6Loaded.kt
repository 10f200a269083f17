/*
 * A callback that marks the given page as loaded each time it is called.
 */
package com.pribedor.tv.activitys

import com.pribedor.common.extensions.loaded

internal class LoginPageOnCreate6Loaded(private val page: LoginPage) : () -> Unit {
    override fun invoke() = page.loaded()
}
