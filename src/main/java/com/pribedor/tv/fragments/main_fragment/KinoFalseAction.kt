/*
 * A no-argument callback that always returns false, passed to initViewPager.
 */
package com.pribedor.tv.fragments.main_fragment

internal object KinoFalseAction : () -> Boolean {
    override fun invoke(): Boolean = false
}
