package com.pribedor.common.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pribedor.common.app.AppConfig

/**
 * The app's text view: it shows its text in the app font (AppConfig.typeFace) once App has loaded it.
 */
open class UiTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        AppConfig.typeFace?.let { typeface = it }
    }
}
