/*
 * Holds process-wide screen width, typeface, language flag and night flag in mutable companion
 * fields.
 */
package com.pribedor.common.app

import android.graphics.Typeface

class AppConfig {
    companion object {
        var screenWidth = 0
        var typeFace: Typeface? = null
        var language_isug = true
        var isNight = false
    }
}
