/*
 * Spaces grid cells evenly, splitting each horizontal gap between neighbours and adding top space
 * from the second row on.
 */
package com.pribedor.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

class GridItemSpaceDecoration(
    val spanCount: Int = 3,
    val space: Int = SizeUtils.dp2px(8f),
    val action: ((Rect, Int, Int) -> Unit)? = null,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // With spanCount 3 and space 24, the columns get left/right offsets of 0/16, 8/8 and 16/0,
        // so every inner gap adds up to 24 and the outer edges stay flush.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount

        if (position >= spanCount) {
            outRect.top = space
            action?.invoke(outRect, space, position)
        }
    }
}
