/*
 * Makes the frame a focusable, clickable item that grows to 103% when focused and marks all its
 * direct children as selected, then undoes both when focus leaves. It registers itself as its own
 * focus listener in init, which every constructor calls.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children

/**
* 获得焦点时框架放大
*/
 class ScaleFrameLayout : FrameLayout, View.OnFocusChangeListener{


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
        // Setting another focus listener later replaces this one and stops the scaling and
        // selection.
        setOnFocusChangeListener(this)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            for (view in children) {
                // Selecting the children lets their selector drawables or colours switch along
                // with the frame's focus.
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
}
