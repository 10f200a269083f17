/*
 * Works as the same TV focus card, built on a relative layout, with a configurable scale and a
 * third child state. In state 3, eligible children are shown on focus and hidden with gone() on
 * blur, so overlay elements appear only on the focused card. A child is eligible when its tag is
 * null and its id matches no view in the ignore list. The layout scales from 1 to scale_value on
 * focus and back on blur, after the external focus listener has been called.
 */
package com.pribedor.tv.widgets.focus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.children
import com.hjq.shape.layout.ShapeRelativeLayout
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.tv.R
import com.pribedor.tv.widgets.ScaleAnimationExample

/**
 * 小组件->Master(控制聚焦后其内部元素的显隐(包含孩子))的View
 **/
class FocusedRelativeLayout : ShapeRelativeLayout,View.OnFocusChangeListener {

    private val ignoreSelectViews = mutableListOf<View>()


    //0 不处理选中,2 孩子selected选中,3 孩子visiable显示隐藏
    var focused_child_state:Int = 0

    /**
     * Stays 1.0 when the layout is built from code without attributes, so it shows no visible
     * zoom; from XML the default is 1.05, which gives a 5 percent zoom from 1.0 to 1.05.
     */
    var scale_value:Float = 1.0f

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
            val array = context.obtainStyledAttributes(attrs,R.styleable.FocusedRelativeLayout)
            focused_child_state = array.getInt(R.styleable.FocusedRelativeLayout_focused_child_state, 0)
            // XML inflation defaults this to 1.05 rather than the field's initial 1.0.
            scale_value = array.getFloat(R.styleable.FocusedRelativeLayout_scale_value, 1.05f)
            array.recycle()
        }

        isFocusable = true
        isClickable = true
        isFocusableInTouchMode = true
        // 重要:子view之间不被clip
        clipChildren = false
        clipToPadding = false


        // Because the layout is its own single focus listener, callers must use
        // setOnTVFocusListener, or they would replace the child and scale handling.
        onFocusChangeListener = this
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

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        _onFocusListener?.onFocusChange(v,hasFocus)

        if (hasFocus) {
            children.forEach { }
            children.forEach {
                // A tagged child is excluded from both selection and visibility changes, whatever
                // the ignore list holds.
                if (it.tag != null) return@forEach

                val child = it
                ignoreSelectViews.firstOrNull{it.id == child.id}?: run {
                    if (focused_child_state==2){
                        child.isSelected = true
                    }
                    // States 2 and 3 are checked separately; any other value, including the
                    // default 0, leaves children unchanged.
                    if (focused_child_state==3){
                        child.show()
                    }
                }
            }
            ScaleAnimationExample.scaleView(v, 1f, scale_value)
        } else {
            ScaleAnimationExample.scaleView(v, scale_value, 1f)
            children.forEach {
                if (it.tag != null) return@forEach
                val child = it
                ignoreSelectViews.firstOrNull{it.id == child.id}?: run {
                    if (focused_child_state==2){
                        child.isSelected = false
                    }
                    if (focused_child_state==3){
                        child.gone()
                    }
                }
            }
        }
    }

    fun setOnTVClickListener(listen:View.OnClickListener){
        _onClickListener = listen
    }

    /**
     * Only one external focus listener is kept; a later call replaces the earlier one.
     */
    fun setOnTVFocusListener(listen:View.OnFocusChangeListener){
        _onFocusListener = listen
    }

}
