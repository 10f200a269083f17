/*
 * Shows a yes/no popup that runs the given action only when yes is pressed; no and close just
 * dismiss it.
 */
package com.pribedor.tv.extensions

import androidx.fragment.app.FragmentActivity
import com.pribedor.common.extensions.createPopup
import com.pribedor.tv.R
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import android.widget.TextView

fun FragmentActivity.showYesNoDialog(msg: String = "", action: () -> Unit) {
    createPopup(R.layout.dialog_yes_no) {
        onCreate {
            findViewById<FocusedLinearLayout>(R.id.close).setOnTVClickListener { dismiss() }
            // An empty msg keeps whatever message text the layout already holds.
            if (msg.isNotEmpty()){
                findViewById<TextView>(R.id.message).text = msg
            }
            val yesLayout = findViewById<FocusedLinearLayout>(R.id.yes)
            val noLayout = findViewById<FocusedLinearLayout>(R.id.no)
            yesLayout.setOnTVClickListener {
                // The action runs before dismiss, so it executes while the popup is still showing.
                action()
                dismiss()
            }
            noLayout.setOnTVClickListener {
                dismiss()
            }
        }
    }
}
