/*
 * Returns focusTopBarItem's result when the top activity is a HomePage, and false otherwise.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.HomePage

internal object TiyatirPageTopTopBarFocus : () -> Boolean {
    override fun invoke(): Boolean {
        return (topActivity() as? HomePage)?.focusTopBarItem() ?: false
    }
}
