package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView

/**
 * The row list of the old home tab pages (page_index, page_kino, page_tiyatir, page_programma,
 * page_chanels). Like AppRecyclerview it keeps the views its rows register, here with the home menu
 * beside it.
 */
class TabVerticalGridView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : VerticalGridView(context, attrs, defStyle) {

    private val ignoreViews: ArrayList<View> = ArrayList<View>()
    private var rightMenuView: View? = null

    fun addIgnoreView(view: View) {
        ignoreViews.add(view)
    }

    fun setRightMenuView(view: View) {
        rightMenuView = view
    }
}
