package com.pribedor.tv.fragments.main_fragment

import android.view.View

import com.pribedor.common.extensions.topActivity
import com.pribedor.tv.extensions.checkLoginDialog
import com.pribedor.tv.fragments.MainFragment

internal class VipClick(private val mainFragment: MainFragment) : (View) -> Unit {

    /**
     * VipPageAction runs only from checkLoginDialog's callback, never straight from the click.
     */
    override fun invoke(it: View) {
        // Opens the VIP page once the user is logged in
        topActivity().checkLoginDialog { VipPageAction(mainFragment).invoke() }
    }
}
