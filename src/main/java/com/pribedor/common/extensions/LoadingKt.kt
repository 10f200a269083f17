/*
 * Shows and hides one shared loading popup with a spinning image, held in a file-level variable.
 * loading() skips building a second popup while one is showing, and loaded() dismisses it and
 * drops it. The Fragment versions forward to their context.
 */
package com.pribedor.common.extensions

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.pribedor.common.R

private var AppLoadingBar: BasePopupView? = null

fun Context.loading() {
    // This is true only if a popup exists and reports being shown, so a null or hidden popup lets
    // a new one be built.
    if ((AppLoadingBar?.isShow() != true)) {
        AppLoadingBar = createPopup(R.layout.app_loading) {
            onCreate {
                // The image turns once every 500 ms around a pivot at 48% of its size, at constant
                // speed, forever.
                val animation =
                    RotateAnimation(
                        0f,
                        360f,
                        Animation.RELATIVE_TO_SELF,
                        0.48f,
                        Animation.RELATIVE_TO_SELF,
                        0.48f
                    )
                animation.duration = 500
                animation.repeatCount = Animation.INFINITE
                animation.interpolator = LinearInterpolator()
                findViewById<ImageView>(R.id.stProgress).startAnimation(animation)
            }
        }
        XPopup.Builder(this)
            .asCustom(AppLoadingBar)
            .show()
    }
}

fun Context.loaded() {
    AppLoadingBar?.dismiss()
    AppLoadingBar = null
}

fun Fragment.loading() {
    requireContext().loading()
}

fun Fragment.loaded() {
    requireContext().loaded()
}
