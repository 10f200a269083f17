/*
 * Cancels the page's countdown timer when invoked, if one exists.
 */
package com.pribedor.tv.fragments

internal class CancelCountDown(private val page: SettingsPage) : () -> Unit {
    override fun invoke() {
        page.countDownTimer?.cancel()
    }
}
