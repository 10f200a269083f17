/*
 * Reads AppConfig.language_isug through a top-level function.
 */
package com.pribedor.common.extensions

import com.pribedor.common.app.AppConfig

fun isUg(): Boolean {
    return AppConfig.language_isug
}
