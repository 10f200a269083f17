/*
 * Click handler that ignores the clicked view and starts MusicListPage from the MainFragment's
 * context, which requireContext demands be attached.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.MusicListPage
import com.pribedor.tv.fragments.MainFragment

class MusicListClick(private val mainFragment: MainFragment): (View) -> Unit {

    override fun invoke(it: View) {
        mainFragment.startActivity(Intent(mainFragment.requireContext(), MusicListPage::class.java))
    }
}
