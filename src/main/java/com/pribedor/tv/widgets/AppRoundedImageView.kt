/*
 * Gives every instance a 10 dp corner radius at construction, converted to pixels for the current
 * screen, and has the base view round its background as well.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import com.blankj.utilcode.util.SizeUtils
import com.makeramen.roundedimageview.RoundedImageView

/**
 * 自定义圆角 Image View
 */
class AppRoundedImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RoundedImageView(context, attrs, defStyleAttr) {
    init {
        // 默认 10 dp 圆角
        setCornerRadius(SizeUtils.dp2px(10f).toFloat())

        mutateBackground(true)
    }
}
