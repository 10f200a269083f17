/*
 * Sends messages to ToastHelper with an activity: the top activity, the receiver itself, or a
 * fragment's host via requireActivity.
 */
package com.pribedor.common.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun showToast(message: String) {
    ToastHelper.show(topActivity(), message)
}

fun FragmentActivity.showToast(message: String) {
    ToastHelper.show(this, message)
}

fun Fragment.showToast(message: String) {
    ToastHelper.show(this.requireActivity(), message)
}
