/*
 * Sets text color from a string such as "#RRGGBB". Color.parseColor throws
 * IllegalArgumentException on text it cannot parse.
 */
package com.pribedor.common.extensions

import android.graphics.Color
import android.widget.TextView

fun TextView.setColor(color: String) {
    setTextColor(Color.parseColor(color))
}
