/*
 * Starts the Activity named by the reified type T with an explicit Intent, from either an Activity
 * or a Fragment.
 */
package com.pribedor.common.extensions

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

inline fun <reified T> Activity.startActivity() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T> Fragment.startActivity() {
    startActivity(Intent(requireContext(), T::class.java))
}
