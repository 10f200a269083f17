/*
 * Opens the actor detail screen for one slot of the titled actor row, passing the actor's id under
 * the "id" extra; when the slot has no actor the click is ignored.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View

import com.pribedor.tv.activitys.ActorDetailPage
import com.pribedor.tv.beans.VideoActorBean
import com.pribedor.tv.fragments.MainFragment

internal class ActorListTitleRowActorClick(
    private val actor: VideoActorBean?,
    private val fragment: MainFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val actor = actor ?: return
        val intent = Intent(fragment.requireActivity(), ActorDetailPage::class.java)
        intent.putExtra("id", actor.id)
        fragment.startActivity(intent)
    }
}
