package com.pribedor.tv.fragments

import android.view.View
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet

/**
 * Reads the persisted video player preference and updates the selection UI accordingly.
 * The function is declared 'suspend' because it calls the suspending prefGet function.
 */
internal suspend fun loadVideoPlayerSelection(
    page: SettingsPage,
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
) {
    // 1. Read the stored player type, defaulting to "exo"
    val selected = prefGet(page, AppPref.VIDEO_PLAYER_TYPE, "exo") as String

    // 2. Update the selection UI
    page.updateVideoPlayerSelectionUi(
        selected,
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
}
