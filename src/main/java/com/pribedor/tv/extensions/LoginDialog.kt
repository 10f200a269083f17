/*
 * Gates an action behind login: when AppContext reports a logged-in user the action runs at once,
 * otherwise a warning popup is shown whose confirm button opens LoginPage and whose close button,
 * unless hidden, just dismisses it.
 */
package com.pribedor.tv.extensions

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.app.AppContext
import com.pribedor.common.extensions.createPopup
import com.pribedor.common.extensions.gone
import com.pribedor.tv.R
import com.pribedor.tv.activitys.LoginPage
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlinx.coroutines.launch

fun FragmentActivity.checkLoginDialog(onDismiss: () -> Unit = {}, hideCloseButton: Boolean = false, action: () -> Unit) {
    if (AppContext.isLogin()){
        action()
    }else{
        // The action is never called on this path; the caller's onDismiss is handed to the popup's
        // dismiss hook instead.
        createPopup(R.layout.dialog_login_warning) {
            onDismiss {
                onDismiss()
            }
            onCreate {
                val closeLayout = findViewById<FocusedLinearLayout>(R.id.close)
                if (hideCloseButton){
                    closeLayout.gone()
                }else{
                    closeLayout.setOnTVClickListener { dismiss() }
                }
                val confirmBtn = findViewById<FocusedLinearLayout>(com.pribedor.common.R.id.confirm)
                confirmBtn.setOnTVClickListener {
                    // Dismissing first closes the popup before LoginPage is started over this
                    // activity.
                    dismiss()
                    this@checkLoginDialog.startActivity(Intent(this@checkLoginDialog, LoginPage::class.java))
                }
                // Give the confirm button the initial focus
                lifecycleScope.launch {
                    confirmBtn.requestFocus()
                }
            }
        }
    }
}
