/*
 * Builds a drawer popup anchored on the left for a layout id, applies the caller's configuration,
 * shows it and returns the instance.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

fun Context.createLeftPopup(layoutId: Int, action: AppLeftPopupDialog.() -> Unit): AppLeftPopupDialog {
    var popupView = AppLeftPopupDialog(this, layoutId)
    // Configuration runs before show(), so callbacks registered here are set first.
    popupView.action()
    var xpop = XPopup.Builder(this)
        .popupPosition(PopupPosition.Left)
        .asCustom(popupView)
    xpop.show()
    return popupView
}

fun Fragment.createLeftPopup(layoutId: Int, action: AppLeftPopupDialog.() -> Unit): AppLeftPopupDialog = requireContext().createLeftPopup(layoutId, action)
