package com.pribedor.common.extensions

import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * Shows a centred popup of layoutResId. action runs before show, so its onCreate and onDismiss callbacks are set
 * when the popup calls them.
 */
fun Context.createPopup(layoutResId: Int, action: AppBasePopupDialog.() -> Unit): AppBasePopupDialog =
    createPopup(this, layoutResId, true, action)

/**
 * cancel false keeps the popup open on the back key and on a touch outside it.
 */
fun createPopup(
    context: Context,
    layoutId: Int,
    cancel: Boolean = true,
    action: AppBasePopupDialog.() -> Unit
): AppBasePopupDialog {
    val popupView = AppBasePopupDialog(context, layoutId)
    popupView.action()
    XPopup.Builder(context)
        .dismissOnBackPressed(cancel)
        .dismissOnTouchOutside(cancel)
        .asCustom(popupView)
        .show()
    return popupView
}
