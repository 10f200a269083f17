/*
 * Creates a centered popup for a layout id, configures it, shows it and returns it; the Fragment
 * overload reuses its context.
 */
package com.pribedor.common.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

fun Context.createBasePopup(layoutId: Int, action: AppBasePopupDialog.() -> Unit): AppBasePopupDialog {
    var popupView = AppBasePopupDialog(this, layoutId)
    // This runs before show(), so the registered callbacks are in place first.
    popupView.action()
    var xpop = XPopup.Builder(this)
        .asCustom(popupView)
    xpop.show()

    return popupView
}

fun Fragment.createBasePopup(layoutId: Int, action: AppBasePopupDialog.() -> Unit): AppBasePopupDialog = requireContext().createBasePopup(layoutId, action)
