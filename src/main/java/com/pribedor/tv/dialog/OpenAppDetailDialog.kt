/*
 * Shows a left-side popup for one installed app, filling its icon, label and version from the
 * package manager, with three focusable actions keyed by the app's package name: launch it, open
 * its system details screen, or start its uninstall.
 */
package com.pribedor.tv.dialog

import android.content.pm.ApplicationInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.pribedor.common.dialog.createLeftPopup
import com.pribedor.tv.R
import com.pribedor.tv.widgets.focus.FocusedRelativeLayout

fun FragmentActivity.showOpenAppDialog(item: ApplicationInfo){
    createLeftPopup(R.layout.dialog_open_app) {
        onCreate {
            findViewById<ImageView>(R.id.icon).setImageDrawable(packageManager.getApplicationIcon(item))
            findViewById<TextView>(R.id.name).text = packageManager.getApplicationLabel(item)
            // The version line is the package's versionName with a "V" in front; flags 0 asks for
            // no extra package data.
            findViewById<TextView>(R.id.version).text =
                "V${packageManager.getPackageInfo(item.packageName, 0).versionName}"
            // Initial focus goes to the open action, so the first remote selection launches the
            // app.
            findViewById<FocusedRelativeLayout>(R.id.open_app).requestFocus()
            findViewById<FocusedRelativeLayout>(R.id.open_app).setOnTVClickListener {
                AppUtils.launchApp(item.packageName)
            }
            findViewById<FocusedRelativeLayout>(R.id.app_detail).setOnTVClickListener {
                AppUtils.launchAppDetailsSettings(item.packageName)
            }
            findViewById<FocusedRelativeLayout>(R.id.uninstall).setOnTVClickListener {
                AppUtils.uninstallApp(item.packageName)
            }
        }
    }
}
