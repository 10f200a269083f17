package com.pribedor.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The placeholder where the status bar would be (page_home); it draws nothing.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
