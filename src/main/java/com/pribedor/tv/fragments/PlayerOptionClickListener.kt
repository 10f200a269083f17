package com.pribedor.tv.fragments

import android.view.View
import com.pribedor.common.dialog.AppBasePopupDialog

/**
 * Holds the views of all four player options so one listener can be shared by each option, passing
 * the clicked view on to onPlayerOptionClick.
 */
internal class PlayerOptionClickListener(
    val page: SettingsPage,
    val exo: View,
    val titleExo: View,
    val checkExo: View,
    val aliyun: View,
    val titleAliyun: View,
    val checkAliyun: View,
    val system: View,
    val titleSystem: View,
    val checkSystem: View,
    val bilibili: View,
    val titleBilibili: View,
    val checkBilibili: View,
    val dialog: AppBasePopupDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        onPlayerOptionClick(
            page,
            exo,
            titleExo,
            checkExo,
            aliyun,
            titleAliyun,
            checkAliyun,
            system,
            titleSystem,
            checkSystem,
            bilibili,
            titleBilibili,
            checkBilibili,
            dialog,
            v,
        )
    }
}
