/*
 * No-argument action that starts VipPage from the MainFragment's context; VipClick runs it as its
 * checkLoginDialog callback.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent

import com.pribedor.tv.activitys.VipPage
import com.pribedor.tv.fragments.MainFragment

class VipPageAction(private val mainFragment: MainFragment): () -> Unit {

    override fun invoke() {
        openVipPage()
    }

    private fun openVipPage() {
        mainFragment.startActivity(Intent(mainFragment.requireContext(), VipPage::class.java))
    }
}
