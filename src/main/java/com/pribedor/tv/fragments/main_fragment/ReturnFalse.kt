/*
 * Shared no-argument callback that always returns false.
 */
package com.pribedor.tv.fragments.main_fragment

object ReturnFalse : () -> Boolean {
    override fun invoke(): Boolean = false
}
