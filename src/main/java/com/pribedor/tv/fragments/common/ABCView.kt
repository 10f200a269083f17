/*
 * Builds one button with the Splitties view DSL and exposes it as this Ui's root view, so the same
 * layout can be created in code or rendered by an IDE preview.
 */
package com.pribedor.tv.fragments.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import splitties.views.dsl.core.Ui
import splitties.views.dsl.core.button

class ABCView(override val ctx: Context) : Ui {
    override val root: View = button(id = View.NO_ID) {
        text = "Hi Sam"
        // A freshly created button has no layout params yet
        layoutParams = (layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )).apply {
            // These values are raw pixels, not dp, so the button's physical size changes with
            // screen density.
            height = 200
            width = 100
        }
    }
}
