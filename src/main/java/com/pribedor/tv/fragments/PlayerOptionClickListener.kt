/*
 * Turns a click on a video-player row in the settings popup into a saved choice.
 * PlayerOptionClickListener holds the page, the dialog and twelve views: a card, title and check
 * for each of four players. It hands every click, together with the clicked view, to
 * onPlayerOptionClick. That function maps the view's id to a player type string and launches
 * selectPlayer.
 */
package com.pribedor.tv.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.tv.R
import kotlinx.coroutines.launch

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

/**
 * Saves the player of the clicked row (item_exo, item_aliyun, item_system or item_bilibili) through selectPlayer.
 */
internal fun onPlayerOptionClick(
    page: SettingsPage,
    exo: View, titleExo: View, checkExo: View,
    aliyun: View, titleAliyun: View, checkAliyun: View,
    system: View, titleSystem: View, checkSystem: View,
    bilibili: View, titleBilibili: View, checkBilibili: View,
    dialog: AppBasePopupDialog,
    v: View,
) {
    // Any id other than the three listed gives "exo", including the item_exo row and any other
    // view using this listener.
    val type = when (v.id) {
        R.id.item_aliyun -> "aliyun"
        R.id.item_system -> "system"
        R.id.item_bilibili -> "bilibili"
        else -> "exo"
    }
    // selectPlayer is a suspend function, so it is launched in the page's view lifecycle scope and
    // cancelled if that view is destroyed.
    page.viewLifecycleOwner.lifecycleScope.launch {
        selectPlayer(page, type, exo, titleExo, checkExo, aliyun, titleAliyun, checkAliyun,
            system, titleSystem, checkSystem, bilibili, titleBilibili, checkBilibili, dialog)
    }
}
