/*
 * No-argument action that starts UserCenterPage from the MainFragment's context; UserCenterClick
 * runs it as the callback of its checkLoginDialog call.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent

import com.pribedor.tv.activitys.UserCenterPage
import com.pribedor.tv.fragments.MainFragment

class UserCenterAction(private val mainFragment: MainFragment): () -> Unit {

    override fun invoke() {
        openUserCenter()
    }

    private fun openUserCenter() {
        mainFragment.startActivity(Intent(mainFragment.requireContext(), UserCenterPage::class.java))
    }
}
