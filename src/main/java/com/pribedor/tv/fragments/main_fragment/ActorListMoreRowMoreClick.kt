/*
 * Click handler for the fifth slot of the more-style actor row; it starts the full actor list
 * screen from the fragment's context.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.ActorListPage
import com.pribedor.tv.fragments.MainFragment

internal class ActorListMoreRowMoreClick(
    private val fragment: MainFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.startActivity(Intent(fragment.requireContext(), ActorListPage::class.java))
    }
}
