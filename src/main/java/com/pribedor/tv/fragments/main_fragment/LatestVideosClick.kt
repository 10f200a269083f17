/*
 * Click handler that ignores the clicked view and starts LatestVideosPage from the MainFragment's
 * context; requireContext throws if the fragment is detached.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.LatestVideosPage
import com.pribedor.tv.fragments.MainFragment

class LatestVideosClick(private val mainFragment: MainFragment): (View) -> Unit {

    override fun invoke(it: View) {
        mainFragment.startActivity(Intent(mainFragment.requireContext(), LatestVideosPage::class.java))
    }
}
