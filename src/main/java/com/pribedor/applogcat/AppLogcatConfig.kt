/*
 * Persists the logcat on/off switch in a private SharedPreferences file; it reads false until
 * first set, and writes are applied asynchronously.
 */
package com.pribedor.applogcat

import android.content.Context

class AppLogcatConfig(context: Context) {
    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    var isEnabled: Boolean
        get() = preferences.getBoolean(KEY_ENABLED, false)
        set(value) {
            preferences.edit().putBoolean(KEY_ENABLED, value).apply()
        }

    companion object {
        private const val PREF_NAME = "app_logcat_config"
        private const val KEY_ENABLED = "enabled"
    }
}
