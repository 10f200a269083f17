package com.pribedor.common.widgets

import android.content.Context
import android.util.AttributeSet

/**
 * A [UiTextView] whose shape (a solid, rounded background) comes from its XML background.
 */
open class ShapeUiTextView(context: Context, attrs: AttributeSet?) : UiTextView(context, attrs)
