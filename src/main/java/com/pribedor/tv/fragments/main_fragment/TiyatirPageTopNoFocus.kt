/*
 * A Boolean callback that returns false on every call.
 */
package com.pribedor.tv.fragments.main_fragment

internal object TiyatirPageTopNoFocus : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
