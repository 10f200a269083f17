package com.pribedor.common.widgets

import android.content.Context
import android.util.AttributeSet
import com.hjq.shape.view.ShapeTextView
import com.pribedor.common.app.AppConfig

/**
 * A ShapeTextView (shape background from XML) in the app font, like [UiTextView].
 */
open class ShapeUiTextView(context: Context, attrs: AttributeSet?) : ShapeTextView(context, attrs) {
    init {
        AppConfig.typeFace?.let { typeface = it }
    }
}
