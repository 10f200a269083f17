/*
 * Tries to focus the HomePage top bar and reports whether that worked. It returns false when the
 * top activity is not a HomePage or focusTopBarItem does not return true.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.HomePage

internal object KinoFocusTopBarAction : () -> Boolean {
    override fun invoke(): Boolean {
        val activity = topActivity()
        val homePage = if (activity is HomePage) activity else null
        return homePage?.focusTopBarItem() == true
    }
}
