/*
 * Success callback that starts the page's countdown timer, if one is set; the result is unused.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.http.HttpResult

internal class StartCountDown(private val page: SettingsPage) : (HttpResult<Any>) -> Unit {
    override fun invoke(it: HttpResult<Any>) {
        page.countDownTimer?.start()
    }
}
