/*
 * Reified helpers build an explicit Intent for activity class T, let the caller add extras or
 * flags, then start it; the Fragment overload uses its host activity.
 */
package com.pribedor.common.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils

inline fun <reified T : Activity> Context.startActivity(action: Intent.() -> Unit = {}) {
    Intent(this, T::class.java).apply {
        action()
    }.let {
        startActivity(it)
    }
}

inline fun <reified T : Activity> Fragment.startActivity(action: Intent.() -> Unit = {}) {
    Intent(this.requireActivity(), T::class.java).apply {
        action()
    }.let {
        startActivity(it)
    }
}

//获取topActivity
fun topActivity(): FragmentActivity {
    // Requires the top activity to be a FragmentActivity.
    return ActivityUtils.getTopActivity() as FragmentActivity
}
