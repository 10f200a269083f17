/*
 * Click handler that starts TurlarPage from the host activity with Int extra flag_id set to 3;
 * requireActivity throws if the fragment is detached.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.fragments.MainFragment

internal class TurlarFlagClick(private val mainFragment: MainFragment): (View) -> Unit {

    override fun invoke(it: View) {
        mainFragment.startActivity(Intent(mainFragment.requireActivity(), TurlarPage::class.java).apply {
            putExtra("flag_id", 3)
        })
    }
}
