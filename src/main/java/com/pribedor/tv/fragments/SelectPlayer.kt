/*
 * Saves a chosen player type and brings the settings page in line with it. After prefSet returns,
 * the page's field title and all four option rows are updated from the same type, and the dialog
 * is dismissed.
 */
package com.pribedor.tv.fragments

import android.view.View
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import com.pribedor.common.dialog.AppBasePopupDialog

internal suspend fun selectPlayer(
    page: SettingsPage,
    type: String,
    exo: View,
    titleExo: View,
    checkExo: View,
    aliyun: View,
    titleAliyun: View,
    checkAliyun: View,
    system: View,
    titleSystem: View,
    checkSystem: View,
    bilibili: View,
    titleBilibili: View,
    checkBilibili: View,
    dialog: AppBasePopupDialog,
) {
    // 1. Persist the chosen player type
    prefSet(page, AppPref.VIDEO_PLAYER_TYPE, type)

    // 2. Update the displayed field title
    page.updateSelectedVideoPlayerTitle(type)

    // Update the checkbox UI
    page.updateVideoPlayerSelectionUi(
        type,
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
    )

    // Dismissal comes last, so if prefSet or an update before it throws, the dialog stays open.
    dialog.dismiss()
}
