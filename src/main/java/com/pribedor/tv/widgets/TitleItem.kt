/*
 * Draws a focusable text item that paints a red rounded background and enlarges when focused, or a
 * short red bar near the bottom when only selected. onSizeChanged precomputes both rectangles, and
 * onDraw picks one of them before the text is drawn.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TitleItem @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attr, defStyleAttr) {
    private val backgroundRect = RectF()
    private val bottomLineRect = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // The item can take focus even in touch mode, and on API 26+ the system focus highlight is
        // turned off, so only the red background marks focus.
        isFocusable = true
        isFocusableInTouchMode = true
        if (Build.VERSION.SDK_INT >= 26) {
            defaultFocusHighlightEnabled = false
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val headerSizeRatio = 1.0F
        // Every inset is 5% of the width, even on the top and bottom edges. For a 200×80 view the
        // background is (10,10)-(190,70), and the bar spans x 60-140, y 54-62.
        backgroundRect.top = width * 0.05f
        backgroundRect.left = width * 0.05f
        backgroundRect.right = w * headerSizeRatio - width * 0.05f
        backgroundRect.bottom = h * headerSizeRatio - width * 0.05f
        bottomLineRect.top = h * headerSizeRatio - h * 0.2f - width * 0.05f
        bottomLineRect.left = w * 0.3f
        bottomLineRect.right = w * 0.7f
        bottomLineRect.bottom = h * headerSizeRatio - h * 0.1f - width * 0.05f
    }

    override fun onDraw(canvas: Canvas) {
        if (isFocused) {
            canvas.drawRoundRect(backgroundRect, width / 4F, width / 4F, backgroundPaint.apply { color = Color.RED })
            scaleX = 1.4f
            scaleY = 1.4f
        } else if(isSelected){
            canvas.drawRoundRect(bottomLineRect, width / 2F, width / 2F, backgroundPaint.apply { color = Color.RED })
            scaleX = 1f
            scaleY = 1f
        } else {
            scaleX = 1f
            scaleY = 1f
        }
        // The text is drawn last so that it sits over the painted shape.
        super.onDraw(canvas)
    }
}
