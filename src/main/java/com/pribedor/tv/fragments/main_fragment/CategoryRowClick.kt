/*
 * Click handler for the category row that opens the TurlarPage screen from the fragment's context,
 * ignoring the clicked view.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.fragments.MainFragment

internal class CategoryRowClick(
    private val fragment: MainFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startActivity(Intent(fragment.requireContext(), TurlarPage::class.java))
    }
}
