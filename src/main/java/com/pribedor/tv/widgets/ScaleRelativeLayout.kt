/*
 * Relative layout that, on focus, animates up to 1.03 scale and lifts by 6dp over 150 ms, selects
 * its direct children, and reverses all of this when focus is lost. It is its own focus and click
 * listener. It passes focus changes to _onFocusListener, and passes clicks to _onClickListener
 * only while it has focus; both listeners are set through the setOnTV methods.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.core.view.children

/**
 * 获得焦点时框架放大
 */
class ScaleRelativeLayout : RelativeLayout,View.OnFocusChangeListener{
    var _onClickListener: View.OnClickListener ? = null
    var _onFocusListener: View.OnFocusChangeListener ? = null

    constructor(context: Context) : super(context) {
        init(context)
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        init(context)
    }


    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int) : super(
        context,
        attributeSet,
        defAttr
    ) {
        init(context)
    }


    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int,defRes : Int
    ) : super(context, attributeSet, defAttr,defRes) {
        init(context)
    }

    fun init(context: Context) {
        setFocusable(true)
        setClickable(true)
        setFocusableInTouchMode(true)
        setClipChildren(false) // 设置子 View 超出父 View 的边界时仍然可见
        setClipToPadding(false)// 内边距
        onFocusChangeListener = this;
        setOnClickListener(OnClickListener { v ->  if (isFocused) {
            _onClickListener?.onClick(v)
        } else {
            isSelected = true
        }
        });
    }

    /**
     * This works on any view passed in, not only this one; liftDp is converted to pixels and
     * applied as a negative translationY so the view moves up.
     */
    fun applyFocusAnimation(
        view: View,
        hasFocus: Boolean,
        scale: Float,
        liftDp: Int
    ) {
        val liftPx = if (hasFocus) {
            // 先计算 dp 对应的 px
            val px = (liftDp * view.context.resources.displayMetrics.density).toInt()
            px.toFloat()
        } else {
            // Losing focus returns translation to 0 and scale to 1, so the animation runs back
            // from the view's current values.
            0f
        }
        view.animate()
            .scaleX(if (hasFocus) scale else 1f)
            .scaleY(if (hasFocus) scale else 1f)
            .translationY(-liftPx)
            .setDuration(150)
            .start()
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The animation starts before the external listener runs.
        applyFocusAnimation(v,hasFocus, 1.03f,6)
        _onFocusListener?.onFocusChange(v,hasFocus)
        if (hasFocus) {
            for (view in children) {
                view.isSelected = true
            }
        } else {
            for (view in children) {
                view.isSelected = false
            }
        }
    }

    fun setOnTVClickListener(listen : View.OnClickListener){
        _onClickListener = listen
    }

    fun setOnTVFocusListener(listen : View.OnFocusChangeListener){
        _onFocusListener = listen
    }

}
