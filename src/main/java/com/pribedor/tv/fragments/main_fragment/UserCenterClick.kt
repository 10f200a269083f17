package com.pribedor.tv.fragments.main_fragment

import android.view.View

import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.extensions.checkLoginDialog
import com.pribedor.tv.fragments.MainFragment

/**
 * Login is checked on topActivity(), not on mainFragment's own activity, before the user center
 * opens.
 */
internal class UserCenterClick(private val mainFragment: MainFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        // Opens the user center once the user is logged in
        topActivity().checkLoginDialog { UserCenterAction(mainFragment).invoke() }
    }
}
