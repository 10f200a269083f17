/*
 * Click handler that ignores the clicked view and starts ActorListPage from the MainFragment's
 * context, which requireContext demands be attached.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.ActorListPage
import com.pribedor.tv.fragments.MainFragment

class ActorListClick(private val mainFragment: MainFragment): (View) -> Unit {

    override fun invoke(it: View) {
        mainFragment.startActivity(Intent(mainFragment.requireContext(), ActorListPage::class.java))
    }
}
