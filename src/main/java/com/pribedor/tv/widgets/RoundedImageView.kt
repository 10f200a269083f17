/*
 * Draws the view's image as a bitmap that is scaled, centred and filled into a rounded rectangle
 * the size of the view. Each image source becomes a Bitmap: a BitmapDrawable's bitmap is taken
 * directly, and any other drawable is rasterised. updateShader turns that bitmap into a
 * BitmapShader whose matrix fits it inside the view, and it reruns whenever the image or the size
 * changes. onDraw only paints the rounded rect with that shader, so nothing appears until there is
 * both a bitmap and a non-zero size.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.pribedor.tv.R

/**
 * A view that displays an image clipped to a round rect.
 */
class RoundedImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private val shaderRect = RectF()
    private var bitmap: Bitmap? = getBitmapFromDrawable(drawable)
    private var shader: BitmapShader? = null

    /**
     * Corner radius in pixels, 10dp by default; negative values are clamped to 0, and each change
     * triggers a redraw.
     */
    var cornerRadius = resources.displayMetrics.density * 10f
    set(value) {
        field = value.coerceAtLeast(0f)
        invalidate()
    }



    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.RoundedImageView, 0, 0)
            // The XML attribute overrides the default and goes through the setter, so it is
            // clamped too.
            cornerRadius = a.getDimension(R.styleable.RoundedImageView_cornerRadius, resources.displayMetrics.density * 10f)
            a.recycle()
        }
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateShader()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        bitmap = bm
        updateShader()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        bitmap = getBitmapFromDrawable(drawable)
        updateShader()
    }

    override fun onDraw(canvas: Canvas) {
        // A null shader means there is no bitmap or no size yet, so the view draws nothing.
        val currentShader = shader ?: return
        paint.shader = currentShader
        canvas.drawRoundRect(shaderRect, cornerRadius, cornerRadius, paint)
    }

    private fun updateShader() {
        val viewWidth = width
        val viewHeight = height
        val bm = bitmap ?: return
        if (viewWidth == 0 || viewHeight == 0) return

        shaderRect.set(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // CLAMP repeats the edge pixels, so the margins left by fit scaling show stretched edge
        // colours rather than being empty.
        shader = BitmapShader(bm, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val scale: Float
        var dx = 0f
        var dy = 0f

        val shaderRectWidth = shaderRect.width()
        val shaderRectHeight = shaderRect.height()
        val bitmapWidth = bm.width
        val bitmapHeight = bm.height

        shaderMatrix.reset()

        // Scale to fit, centered
        scale = (shaderRectWidth / bitmapWidth).coerceAtMost(shaderRectHeight / bitmapHeight)
        dx = (shaderRectWidth - bitmapWidth * scale) * 0.5f
        dy = (shaderRectHeight - bitmapHeight * scale) * 0.5f

        shaderMatrix.setScale(scale, scale)
        shaderMatrix.postTranslate(dx, dy)
        shader?.setLocalMatrix(shaderMatrix)
        invalidate()
    }

    private fun getBitmapFromDrawable(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // A drawable with no positive intrinsic size is rasterised at 1 pixel in that dimension.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }
}
