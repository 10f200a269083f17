/*
 * Turns a linear layout into a TV focus card. When it gains focus it scales itself from 1 to 1.05,
 * and in child state 2 it marks every child not in the ignore list as selected. It undoes both
 * when it loses focus. Any external focus listener is called before this handling, and clicks
 * reach the external click listener only while the layout is focused.
 */
package com.pribedor.tv.widgets.focus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import com.hjq.shape.layout.ShapeLinearLayout
import com.pribedor.tv.R
import com.pribedor.tv.widgets.ScaleAnimationExample

class FocusedLinearLayout : ShapeLinearLayout,View.OnFocusChangeListener {

    /**
     * Children listed here are left alone on focus changes; matching is by view id, so any child
     * sharing an id with a listed view is skipped as well.
     */
    private val ignoreSelectViews = mutableListOf<View>()

    //0 不处理选中,2 孩子选中
    var focused_child_state:Int = 0

    var _onFocusListener: View.OnFocusChangeListener? = null
    var _onClickListener: View.OnClickListener? = null

    constructor(context: Context) : super(context){
        init(context,null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context,attrs)
    }

    constructor(context: Context, attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs,defStyleAttr){
        init(context,attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {

        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs,
                R.styleable.FocusedLinearLayout
            )
            // Falls back to 0, so a layout without the attribute never changes its children's
            // selection.
            focused_child_state = array.getInt(R.styleable.FocusedLinearLayout_focused_child_state, 0)
            array.recycle()
        }

        isFocusable = true
        isClickable = true
        isFocusableInTouchMode = true
        // 重要:子view之间不被clip
        clipChildren = false
        clipToPadding = false


        // This layout registers itself as the focus listener, so a later setOnFocusChangeListener
        // call would replace this handling; outside listeners go through setOnTVFocusListener
        // instead.
        onFocusChangeListener = this
        // A click while unfocused only marks the layout selected; the external click listener
        // fires only once the layout already has focus.
        setOnClickListener {
            if (isFocused){
                _onClickListener?.onClick(it)
            }else{
                isSelected = true
            }
        }

    }

    fun addIgnoreSelectView(view:View){
        ignoreSelectViews.add(view)
    }

    /**
     * On gaining focus, child selection is set before scaling up; on losing focus, the layout
     * scales back down first and then clears child selection.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        _onFocusListener?.onFocusChange(v,hasFocus)

        if (hasFocus) {
            children.forEach {
                val child = it
                ignoreSelectViews.firstOrNull{it.id == child.id}?: run {
                    if (focused_child_state==2){
                        child.isSelected = true
                    }
                }
            }
            ScaleAnimationExample.scaleView(v, 1f, 1.05f)
        } else {
            ScaleAnimationExample.scaleView(v, 1.05f, 1f)
            children.forEach {
                val child = it
                ignoreSelectViews.firstOrNull{it.id == child.id}?: run {
                    if (focused_child_state==2){
                        child.isSelected = false
                    }
                }
            }
        }
    }

    fun setOnTVClickListener(listen:View.OnClickListener){
        _onClickListener = listen
    }

    fun setOnTVFocusListener(listen:View.OnFocusChangeListener){
        _onFocusListener = listen
    }

}
