package com.pribedor.common.extensions

import android.app.Activity
import android.widget.Toast

/**
 * Shows message in a short toast over activity.
 */
object ToastHelper {
    fun show(activity: Activity, message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
