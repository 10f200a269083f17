/*
 * Callable that asks the activity returned by topActivity() to focus its top-bar item. If that
 * activity is not a HomePage, it returns false without calling anything.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.fragment.app.FragmentActivity
import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.activitys.HomePage

object FocusTopBarItem : () -> Boolean {
    override fun invoke(): Boolean {
        val curActivity: FragmentActivity = topActivity()
        return curActivity is HomePage && curActivity.focusTopBarItem()
    }
}
