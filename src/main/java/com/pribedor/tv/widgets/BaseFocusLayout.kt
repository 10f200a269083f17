/*
 * Focusable, clickable ViewGroup that copies its own focus state onto the selected state of its
 * direct children. Child drawables with selected states therefore follow the container's focus.
 * Children are not clipped to bounds or padding. onLayout is empty, so this class places no
 * children itself.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

open class BaseFocusLayout : ViewGroup, View.OnFocusChangeListener {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context)
    }

    /**
     * Called from every constructor. Focusable in touch mode, so touch can also give it focus.
     */
    fun init(context: Context) {
        isFocusable = true
        isClickable = true
        isFocusableInTouchMode = true
        setClipChildren(false)
        setClipToPadding(false)

        // The view is its own focus listener. Calling setOnFocusChangeListener later replaces it,
        // and children then stop following focus.
        setOnFocusChangeListener(this)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Children are marked selected on gaining focus and cleared on losing it.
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

    /**
     * Subclasses holding children need their own layout to position them.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    }
}
