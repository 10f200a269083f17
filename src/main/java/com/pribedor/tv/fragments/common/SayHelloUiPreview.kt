/*
 * Lets the IDE layout editor render ABCView by wrapping the given context in the app theme before
 * the preview builds the Ui, while the hidden deprecation keeps callers from using it.
 */
package com.pribedor.tv.fragments.common

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.pribedor.tv.R
import splitties.views.dsl.idepreview.UiPreView

@Deprecated(level = DeprecationLevel.HIDDEN, message = "For IDE preview only")
private class SayHelloUiPreview @JvmOverloads internal constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : UiPreView(ContextThemeWrapper(context, R.style.Theme_PribedorApp), attrs, defStyleAttr, { ABCView(it) })
