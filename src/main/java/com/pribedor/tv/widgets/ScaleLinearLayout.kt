/*
 * Linear layout for TV-style focus: when focused it scales to 1.03 and selects its direct
 * children, and it forwards focus and click events to listeners held in its own fields. Because it
 * installs itself as the View's focus listener and its own click listener, callers register
 * through setOnTVFocusListener and setOnTVClickListener instead.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.children

/**
 * 获得焦点时框架放大
 */
class ScaleLinearLayout : LinearLayout, View.OnFocusChangeListener {

    var _onClickListener: View.OnClickListener? = null
    var _onFocusListener: View.OnFocusChangeListener? = null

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


    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int, defRes: Int
    ) : super(context, attributeSet, defAttr, defRes) {
        init(context)
    }

    fun init(context: Context) {
        setFocusable(true)
        setClickable(true)
        setFocusableInTouchMode(true)
        setClipChildren(false) // 设置子 View 超出父 View 的边界时仍然可见
        setClipToPadding(false)// 内边距
        onFocusChangeListener = this;
        // A click reaches _onClickListener only when the layout already has focus; otherwise it
        // just marks the layout selected.
        setOnClickListener(OnClickListener { v ->
            if (isFocused) {
                _onClickListener?.onClick(v)
            } else {
                isSelected = true
            }
        })
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The external listener is notified before the scaling and selection are applied.
        _onFocusListener?.onFocusChange(v,hasFocus)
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
     * This replaces any earlier listener, because only one is kept.
     */
    fun setOnTVClickListener(listen: View.OnClickListener) {
        _onClickListener = listen
    }

    fun setOnTVFocusListener(listen: View.OnFocusChangeListener) {
        _onFocusListener = listen
    }

}
