/*
 * Click handler that starts TurlarPage with no extras, unlike the category and flag variants, from
 * the MainFragment's context.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.fragments.MainFragment

class TurlarClick(private val mainFragment: MainFragment): (View) -> Unit {

    override fun invoke(it: View) {
        mainFragment.startActivity(Intent(mainFragment.requireContext(), TurlarPage::class.java))
    }
}
