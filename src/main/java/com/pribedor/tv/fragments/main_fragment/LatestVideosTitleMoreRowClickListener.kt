/*
 * Handles a click on the title-with-more row by starting TurlarPage with this row's flag id. It
 * uses the same "flag_id" extra key as the more slot in LatestVideosMoreRowBinder, so the two
 * entry points hand TurlarPage the same kind of value.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.fragments.LatestVideosTitleMoreRowClass
import com.pribedor.tv.fragments.MainFragment

internal class LatestVideosTitleMoreRowClickListener(
    private val mainFragment: MainFragment,
    private val data: LatestVideosTitleMoreRowClass,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        data.let {
            val intent = Intent(mainFragment.requireActivity(), TurlarPage::class.java)
            intent.putExtra("flag_id", it.flagId)
            mainFragment.startActivity(intent)
        }
    }
}
