/*
 * Opens the TurlarPage activity when the view is clicked, passing the chosen topic's flag_id as
 * the "flag_id" extra.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.beans.TheMonthHotVideosBean
import com.pribedor.tv.fragments.MainFragment

internal class PribedorTurlarClick(
    private val topicList: List<TheMonthHotVideosBean.Items>,
    private val topicListZero: TheMonthHotVideosBean.Items,
    private val fragment: MainFragment
):(View)->Unit{
    override fun invoke(it: View) {
        // Uses the first topic whose selected flag is set; if none is selected, it falls back to
        // topicListZero.
        val bean = topicList.find {
            it.selected
        } ?: topicListZero

        val intent = Intent(fragment.requireActivity(), TurlarPage::class.java)
        intent.putExtra("flag_id", bean.flag_id)
        fragment.startActivity(intent)
    }
}
