/*
 * Singleton predicate that returns false on every call, for any () -> Boolean slot.
 */
package com.pribedor.tv.fragments.main_fragment

object AlwaysFalse : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
