/*
 * Variant of the scaling linear layout built on ShapeLinearLayout: focus scales it to 1.03 and
 * selects its direct children, and clicks go to _onClickListener only while it has focus. Focus
 * changes are not passed on to any outside listener, and it has no four-argument constructor.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.view.children

import com.hjq.shape.layout.ShapeLinearLayout

/**
 * 获得焦点时框架放大
 */
class ShapeScaleLinearLayout : ShapeLinearLayout, View.OnFocusChangeListener {

    var _onClickListener: View.OnClickListener? = null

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


    fun init(context: Context) {
        setFocusable(true)
        setClickable(true)
        setFocusableInTouchMode(true)
        setClipChildren(false) // 设置子 View 超出父 View 的边界时仍然可见
        setClipToPadding(false)// 内边距
        onFocusChangeListener = this;
        // A click on an unfocused layout only sets it selected and does not call the stored
        // listener.
        setOnClickListener(OnClickListener { v ->
            if (isFocused) {
                _onClickListener?.onClick(v)
            } else {
                isSelected = true
            }
        })
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            for (view in children) {
                view.isSelected = true
            }
            v?.setScaleX(1.03f);
            v?.setScaleY(1.03f);
        } else {
            v?.setScaleX(1f);
            v?.setScaleY(1f);
            for (view in children) {
                view.isSelected = false
            }
        }
    }

    /**
     * Use this instead of setOnClickListener, which would replace the internal listener that
     * checks focus.
     */
    fun setOnTVClickListener(listen: View.OnClickListener) {
        _onClickListener = listen
    }
}
