/*
 * Asks the current top activity to focus its selected menu item, but only if it is a HomePage.
 * Otherwise nothing happens.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.HomePage

internal object KinoFocusMenuAction : () -> Unit {
    override fun invoke() {
        val activity = topActivity()
        val homePage = if (activity is HomePage) activity else null
        homePage?.focusSelectedMenuItem()
    }
}
