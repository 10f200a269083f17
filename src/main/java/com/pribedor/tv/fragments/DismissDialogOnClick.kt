/*
 * Callback that dismisses the given popup dialog on any click, ignoring the clicked view.
 */
package com.pribedor.tv.fragments

import android.view.View
import com.pribedor.common.dialog.AppBasePopupDialog

internal class DismissDialogOnClick(private val dialog: AppBasePopupDialog) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
