/*
 * Grid layout manager that steps in when focus search finds no laid-out view in the pressed
 * direction. When the base class still finds a target, a neighbouring item is scrolled into view.
 * At the top and bottom, focus stays where it is. The RecyclerView is captured on attach so
 * scrolls can be posted to it later.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

class AutoScrollLinearLayoutManager(context: Context, spanCount: Int) :
    QuickGridLayoutManager(context, spanCount) {

    /**
     * Set in onAttachedToWindow. While it is null, scroll requests are skipped.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        val nextFocus = super.onFocusSearchFailed(focused, focusDirection, recycler, state)
        if (nextFocus != null) {
            // 找到下一个焦点时，通过 ScrollToPositon 做些微调
            scrollTowardFocus(nextFocus, focusDirection, state)
            return nextFocus
        }

        // No candidate was found. Down tries to reveal one more row and keeps focus on the current
        // view. Up keeps focus without scrolling. Other directions return null.
        return when (focusDirection) {
            View.FOCUS_DOWN -> {
                // 阻止越界
                scrollDownOneStep(state)
                focused
            }

            View.FOCUS_UP -> {
                // 阻止越界，这里无需移动
                focused
            }

            else -> {
                // 其余方向不做自动滚动
                null
            }
        }
    }

    private fun scrollTowardFocus(
        nextFocus: View,
        focusDirection: Int,
        state: RecyclerView.State
    ) {
        val currentPosition = getPosition(nextFocus)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return
        }

        when (focusDirection) {
            View.FOCUS_LEFT, View.FOCUS_UP -> {
                // Example: moving up onto position 5 targets 4. Moving onto position 0 stays at 0.
                val targetPosition = (currentPosition - 1).coerceAtLeast(0)
                scrollToPositionIfNeeded(targetPosition)
            }

            View.FOCUS_RIGHT, View.FOCUS_DOWN -> {
                // Clamped to the last index, so moving right onto item 9 of 10 items targets 9.
                val targetPosition = (currentPosition + 1).coerceAtMost(state.itemCount - 1)
                scrollToPositionIfNeeded(targetPosition)
            }
        }
    }

    private fun scrollDownOneStep(state: RecyclerView.State) {
        val lastItemPosition = state.itemCount - 1
        if (lastItemPosition < 0) {
            return
        }

        // Example: with rows visible up to position 11 of 20 items, position 12 is brought into
        // view. When the last item is already visible, nothing scrolls.
        val nextPosition = findLastVisibleItemPosition() + 1
        if (nextPosition <= lastItemPosition) {
            scrollToPositionIfNeeded(nextPosition.coerceAtMost(lastItemPosition))
        }
    }

    private fun scrollToPositionIfNeeded(position: Int) {
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val firstPosition = findFirstVisibleItemPosition()
        val lastPosition = findLastVisibleItemPosition()
        if (position in firstPosition..lastPosition) {
            return
        }

        // Posted so the scroll runs after the current focus search returns. Offset 0 aligns the
        // item with the start edge.
        recyclerView?.post {
            scrollToPositionWithOffset(position, 0)
        }
    }
}
