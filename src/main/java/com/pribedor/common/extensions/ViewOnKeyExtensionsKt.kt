package com.pribedor.common.extensions

import android.view.View

/**
 * Returning false keeps default key handling and replaces any earlier key listener.
 */
fun View.onDpadClick() {
    // Key events are never consumed
    setOnKeyListener { _, _, _ ->
        false
    }
}
