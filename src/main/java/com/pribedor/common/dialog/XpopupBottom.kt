/*
 * Builds a bottom-sheet popup for a layout id, applies the caller's configuration, shows it
 * through XPopup and returns the instance for later use.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

fun Context.createBottomPopup(layoutId: Int, action: AppBottomPopupDialog.() -> Unit): AppBottomPopupDialog {
    var popupView = AppBottomPopupDialog(this, layoutId)
    popupView.action()
    var xpop = XPopup.Builder(this)
        .asCustom(popupView)
    xpop.show()

    return popupView
}

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.createBottomPopup(layoutId: Int, action: AppBottomPopupDialog.() -> Unit): AppBottomPopupDialog = requireContext().createBottomPopup(layoutId, action)
