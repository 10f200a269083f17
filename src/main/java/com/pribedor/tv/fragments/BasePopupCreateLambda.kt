/*
 * Runs when given a popup dialog and turns it into a player picker with four items, each ending in
 * the same selection path with its own player string. Once the dialog is created, it looks up the
 * item views and registers click listeners on them. It also collects the saved player type from
 * DataStore and shows the check mark only next to the matching item. That collection runs in the
 * page's view lifecycle scope and is cancelled or restarted as the close button leaves or rejoins
 * the window. A click stores the chosen string, updates the marks and closes the dialog.
 */
package com.pribedor.tv.fragments

import android.view.View
import androidx.core.view.isVisible
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.tv.R
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

//播放器选择弹窗
internal class BasePopupCreateLambda(
    private val page: SettingsPage
) : (AppBasePopupDialog) -> Unit {

    override fun invoke(dialog: AppBasePopupDialog) {
        dialog.onCreate {
            // 关闭按钮点击监听
            val closeLayout: FocusedLinearLayout = dialog.findViewById(R.id.close)
            // Closing leaves the stored player value unchanged.
            closeLayout.setOnTVClickListener {
                dialog.dismiss()
            }

            // 获取播放器选项的各个View，并注册点击监听
            val item_exo: FocusedLinearLayout = dialog.findViewById(R.id.item_exo)
            val exo: View = dialog.findViewById(R.id.exo)
            val title_exo: View = dialog.findViewById(R.id.title_exo)
            val check_exo: View = dialog.findViewById(R.id.check_exo)

            val item_aliyun: FocusedLinearLayout = dialog.findViewById(R.id.item_aliyun)
            val aliyun: View = dialog.findViewById(R.id.aliyun)
            val title_aliyun: View = dialog.findViewById(R.id.title_aliyun)
            val check_aliyun: View = dialog.findViewById(R.id.check_aliyun)

            val item_system: FocusedLinearLayout = dialog.findViewById(R.id.item_system)
            val system: View = dialog.findViewById(R.id.system)
            val title_system: View = dialog.findViewById(R.id.title_system)
            val check_system: View = dialog.findViewById(R.id.check_system)

            val item_bilibili: FocusedLinearLayout = dialog.findViewById(R.id.item_bilibili)
            val bilibili: View = dialog.findViewById(R.id.bilibili)
            val title_bilibili: View = dialog.findViewById(R.id.title_bilibili)
            val check_bilibili: View = dialog.findViewById(R.id.check_bilibili)

            // selectExo only forwards to selectPlayer with "exo", so all four items share one
            // path. The string passed is both the value stored and the value the marks are
            // compared against.
            item_exo.setOnTVClickListener { view ->
                selectExo(page, exo, title_exo, check_exo, aliyun, title_aliyun, check_aliyun,
                    system, title_system, check_system, bilibili, title_bilibili, check_bilibili, dialog)
            }
            item_aliyun.setOnTVClickListener { view ->
                selectPlayer(page, exo, title_exo, check_exo, aliyun, title_aliyun, check_aliyun,
                system, title_system, check_system, bilibili, title_bilibili, check_bilibili, dialog, "aliyun")
            }
            item_system.setOnTVClickListener { view ->
                selectPlayer(page, exo, title_exo, check_exo, aliyun, title_aliyun, check_aliyun,
                    system, title_system, check_system, bilibili, title_bilibili, check_bilibili, dialog, "system")
            }
            item_bilibili.setOnTVClickListener { view ->
                selectPlayer(page, exo, title_exo, check_exo, aliyun, title_aliyun, check_aliyun,
                    system, title_system, check_system, bilibili, title_bilibili, check_bilibili, dialog, "bilibili")
            }

            // 根据已保存的播放器配置，设置初始勾选状态
            fun collectChecks() = page.viewLifecycleOwner.lifecycleScope.launch {
                // 从 DataStore 中读取播放器配置，并根据配置设置勾选图标的显示状态
                page.requireContext().dataStore.data.map { it[AppPref.VIDEO_PLAYER_TYPE].orEmpty().ifEmpty { "exo" } }.collect {
                    // A missing key gives "" from orEmpty, which ifEmpty turns into "exo", so only
                    // check_exo shows. A saved "system" shows only check_system, and any other
                    // string hides all four marks. Each new DataStore emission reruns this block,
                    // so a write from selectPlayer also refreshes the marks here.
                    check_exo.isVisible = it == "exo"
                    check_aliyun.isVisible = it == "aliyun"
                    check_system.isVisible = it == "system"
                    check_bilibili.isVisible = it == "bilibili"
                }
            }
            // The job is kept in a var so the attach listener below can cancel it and replace it
            // with a new one.
            var checksJob = collectChecks()
            // The marks follow the saved value only while the dialog's views are on screen.
            closeLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The isActive check stops a second collector from starting while the first
                    // one is still running, for example on the first attach right after the launch
                    // above.
                    if (!checksJob.isActive) checksJob = collectChecks()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Cancelling stops updates to views that are off screen. On reattach, a fresh
                    // collector receives the current stored value first, so the marks catch up.
                    checksJob.cancel()
                }
            })
        }
    }

    /**
     * The write, the mark update and the dismiss run in order in one coroutine in the page's view
     * lifecycle scope. If that scope ends while edit is suspended, the coroutine is cancelled and
     * the later steps do not run.
     */
    private fun selectPlayer(page: SettingsPage, exo: View, title_exo: View, check_exo: View,
                             aliyun: View, title_aliyun: View, check_aliyun: View, system: View,
                             title_system: View, check_system: View, bilibili: View, title_bilibili: View,
                             check_bilibili: View, dialog: AppBasePopupDialog, player: String) {
        // The work runs in a coroutine because DataStore edit suspends until the new value
        // is written.
        page.viewLifecycleOwner.lifecycleScope.launch {
            // 更新 DataStore，以持久化选择的播放器
            page.requireContext().dataStore.edit {
                // Only the player key (VIDEO_PLAYER_TYPE) changes; the other keys stay as they are.
                it[AppPref.VIDEO_PLAYER_TYPE] = player
            }

            // 更新 UI 显示，根据当前选择的播放器更新对应的勾选图标
            exo.isSelected = true
            title_exo.isSelected = true
            // For example, player "aliyun" leaves only check_aliyun visible. This matches what the
            // collector in invoke would show for the same stored value.
            check_exo.isVisible = player == "exo"
            aliyun.isSelected = true
            title_aliyun.isSelected = true
            check_aliyun.isVisible = player == "aliyun"
            system.isSelected = true
            title_system.isSelected = true
            check_system.isVisible = player == "system"
            bilibili.isSelected = true
            title_bilibili.isSelected = true
            check_bilibili.isVisible = player == "bilibili"

            // Reached only after edit returns, so the dialog closes after the choice is
            // saved.
            dialog.dismiss()

        }
    }

    private fun selectExo(
        page: SettingsPage,
        exo: View,
        title_exo: View,
        check_exo: View,
        aliyun: View,
        title_aliyun: View,
        check_aliyun: View,
        system: View,
        title_system: View,
        check_system: View,
        bilibili: View,
        title_bilibili: View,
        check_bilibili: View,
        dialog: AppBasePopupDialog
    ) {
        // This is the same call the other three items make, with "exo" as the player string.
        selectPlayer(page, exo, title_exo, check_exo, aliyun, title_aliyun, check_aliyun, system, title_system,
            check_system, bilibili, title_bilibili, check_bilibili, dialog, "exo")
    }

}
