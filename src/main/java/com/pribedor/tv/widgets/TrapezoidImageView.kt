/*
 * Shows a resource image stretched to fill the view and clipped to a four-sided shape with small
 * rounded corners, whose bottom-left corner is pulled inward. setImageResource decodes the bitmap
 * and requests a redraw. onDraw then builds the path, clips to it and paints the bitmap through a
 * shader.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class TrapezoidImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val cornerRadius = 10f

    // 定义左下角的内缩参数
    private val bottomLeftInset = 30f // 左下角的内缩量

    fun setImageResource(resId: Int) {
        // If decoding yields null, onDraw draws no image.
        bitmap = BitmapFactory.decodeResource(resources, resId)
        invalidate() // 重新绘制视图
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            drawCustomShape(canvas, it)
        }
    }

    private fun drawCustomShape(canvas: Canvas, bitmap: Bitmap) {
        val width = width.toFloat()
        val height = height.toFloat()

        // 清空路径以确保每次绘制都从头开始
        path.reset()

        // 梯形形状参数
        path.moveTo(cornerRadius, 0f) // 从圆角起始位置开始（左上角）
        path.lineTo(width - cornerRadius, 0f) // 画到右上角
        path.quadTo(width, 0f, width, cornerRadius) // 右上角圆角（圆角为10像素）
        path.lineTo(width, height - cornerRadius) // 直线到右下角
        path.quadTo(width, height, width - cornerRadius, height) // 右下角圆角（圆角为10像素）
        // The left edge runs from (bottomLeftInset, height - cornerRadius) up to (0,
        // cornerRadius), so it slants. In a 300×200 view it goes from (30,190) to (0,10).
        path.lineTo(bottomLeftInset + cornerRadius, height) // 左下角直线到内缩位置
        path.quadTo(bottomLeftInset, height, bottomLeftInset, height - cornerRadius) // 左下角圆角（圆角为10像素）
        path.lineTo(0f, cornerRadius) // 左边直线到左上角
        path.quadTo(0f, 0f, cornerRadius, 0f) // 左上角圆角（圆角为10像素）

        // 按路径裁剪并绘制
        canvas.clipPath(path)

        val shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val matrix = Matrix()
        // FILL scales each axis on its own and ignores the aspect ratio. A 100×50 bitmap in a
        // 300×200 view is scaled 3× across and 4× down.
        matrix.setRectToRect(
            RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
            RectF(0f, 0f, width, height),
            Matrix.ScaleToFit.FILL
        )
        shader.setLocalMatrix(matrix)

        paint.shader = shader
        // The rectangle covers the whole view, and the earlier clip keeps only the shaped area.
        canvas.drawRect(0f, 0f, width, height, paint)
    }
}
