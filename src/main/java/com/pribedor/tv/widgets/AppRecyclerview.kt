/*
 * Extends RecyclerView with a list of views registered through addIgnoreView, and passes key
 * events straight to the base class. It also holds two private down-key checks. One tests whether
 * a held press arrives within LONG_PRESS_SCROLL_INTERVAL_MS of the last handled event. The other
 * tests whether the list is at its bottom with no focusable row below.
 */
package com.pribedor.tv.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AppRecyclerview @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context!!, attrs, defStyle) {

    private val ignoreViews: ArrayList<View> = ArrayList<View>()
    private var isDownKeyHeld = false
    private var activeDownKeyPressTime = 0L
    private var lastHandledDownEventTime = 0L

    fun addIgnoreView(view: View) {
        ignoreViews.add(view)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    private fun shouldThrottleDownKey(event: KeyEvent): Boolean {
        // A press counts as held when the framework reports a repeat, or when the held flag is set
        // and the recorded press has this event's downTime.
        val isHeldRepeat = event.repeatCount > 0 || (isDownKeyHeld && activeDownKeyPressTime == event.downTime)
        if (!isHeldRepeat) {
            return false
        }
        // Example: if the last handled event was at 1000 ms, a repeat at 1100 ms gives 100 < 120
        // and is throttled, but one at 1130 ms is not.
        return (event.eventTime - lastHandledDownEventTime) < LONG_PRESS_SCROLL_INTERVAL_MS
    }

    private fun shouldConsumeDownAtBottom(): Boolean {
        if ((adapter?.itemCount ?: 0) <= 0) {
            return false
        }
        if (canScrollVertically(1)) {
            return false
        }

        // If no descendant has focus, the result is whether this view itself holds focus.
        val focused = findFocus() ?: return hasFocus()
        if (!isChildOfRecycler(focused) && focused !== this) {
            return false
        }

        val nextFocus = FocusFinder.getInstance().findNextFocus(this as ViewGroup, focused, FOCUS_DOWN)
        return nextFocus == null || !isChildOfRecycler(nextFocus)
    }

    private fun isChildOfRecycler(view: View?): Boolean {
        var current = view
        while (current != null) {
            // Walks up the parent chain. A parent that is not a View ends the walk with false.
            if (current === this) {
                return true
            }
            current = current.parent as? View
        }
        return false
    }

    companion object {
        private const val LONG_PRESS_SCROLL_INTERVAL_MS = 120L
    }
}
