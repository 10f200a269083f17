/*
 * Turns a popup dialog into a picker between Uyghur and Simplified Chinese. The dialog is passed
 * to this object as a function. Inside its onCreate block, the object looks up the close button
 * and both option rows and wires their clicks. It then marks the row for the currently applied
 * language and writes that language's name into the settings page's languageTitle. A click updates
 * the row visuals at once, then sets AppConfig.language_isug and calls LanguageUtils.applyLanguage
 * inside the page's view lifecycle scope.
 */
package com.pribedor.tv.fragments

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LanguageUtils
import com.pribedor.common.app.AppConfig
import com.pribedor.common.dialog.AppBasePopupDialog
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.tv.R
import com.pribedor.tv.widgets.focus.FocusedLinearLayout
import kotlinx.coroutines.launch

/**
 * Initializes the language selection popup logic, setting up click listeners
 * for Uyghur and Chinese options and handling language application.
 */
internal class LanguagePopupSetup(
    private val page: SettingsPage
) : (AppBasePopupDialog) -> Unit {
    /**
     * Nothing runs here directly; everything is registered through dialog.onCreate, so the
     * findViewById lookups happen inside that callback.
     */
    override fun invoke(dialog: AppBasePopupDialog) {
        dialog.onCreate {
            val close = dialog.findViewById<FocusedLinearLayout>(R.id.close)
            close.setOnTVClickListener { dialog.dismiss() }

            val ugItem = dialog.findViewById<FocusedLinearLayout>(R.id.item_ug)
            val ugCard = dialog.findViewById<View>(R.id.ug)
            val ugCheck = dialog.findViewById<View>(R.id.check_ug)
            val ugText = dialog.findViewById<View>(R.id.title_ug)

            val zhItem = dialog.findViewById<FocusedLinearLayout>(R.id.item_zh)
            val zhCard = dialog.findViewById<View>(R.id.zh)
            val zhCheck = dialog.findViewById<View>(R.id.check_zh)
            val zhText = dialog.findViewById<View>(R.id.title_zh)

            ugItem.setOnTVClickListener {
                // Each handler turns on the card, title and check of its own row and turns off the
                // other row's, so exactly one row shows as chosen.
                ugCard.isSelected = true
                ugText.isSelected = true
                ugCheck.show()
                zhCard.isSelected = false
                zhText.isSelected = false
                zhCheck.gone()

                // The launch runs in the page's view lifecycle scope, so the work is cancelled if
                // the page's view is destroyed first.
                page.viewLifecycleOwner.lifecycleScope.launch {
                    // The flag is written before applyLanguage, so AppConfig already matches the
                    // locale being applied.
                    AppConfig.language_isug = true
                    LanguageUtils.applyLanguage(java.util.Locale("ug"), true)
                }
            }

            zhItem.setOnTVClickListener {
                zhCard.isSelected = true
                zhText.isSelected = true
                zhCheck.show()
                ugCard.isSelected = false
                ugText.isSelected = false
                ugCheck.gone()

                page.viewLifecycleOwner.lifecycleScope.launch {
                    AppConfig.language_isug = false
                    // The Chinese locale carries both language "zh" and country "CN", while the
                    // Uyghur one carries only the language "ug".
                    LanguageUtils.applyLanguage(java.util.Locale("zh", "CN"), true)
                }
            }

            // Sync UI state with current applied locale
            val isUg = LanguageUtils.getAppliedLanguage()?.language?.contentEquals("ug") != false

            // A missing applied language counts as Uyghur, so the second branch is the default.
            if (!isUg) {
                // For example, an applied locale of zh_CN has language "zh", so
                // contentEquals("ug") is false, isUg is false and this branch runs.
                zhCard.isSelected = true
                zhText.isSelected = true
                zhCheck.show()
                ugCard.isSelected = false
                ugText.isSelected = false
                ugCheck.gone()
                // Only this initial sync writes languageTitle; the click handlers never do, so the
                // title shows the language applied when the popup was created.
                page.binding.languageTitle.text = "简体中文"
            } else {
                ugCard.isSelected = true
                ugText.isSelected = true
                ugCheck.show()
                zhCard.isSelected = false
                zhText.isSelected = false
                zhCheck.gone()
                page.binding.languageTitle.text = "ئۇيغۇرچە"
            }
        }
    }
}
