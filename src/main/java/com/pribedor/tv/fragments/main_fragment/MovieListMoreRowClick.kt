/*
 * Handles a click on a movie row's action slot by starting TurlarPage, passing the row's flagId
 * under the flag_id extra.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.MovieListMoreRowClass

internal class MovieListMoreRowClick(
    private val fragment: MainFragment,
    private val mlmrc: MovieListMoreRowClass
): Function1< View, Unit > {

    override fun invoke(it: View) {

        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        val intent = Intent( fragment.requireActivity(), TurlarPage::class.java )

        intent.putExtra(
            "flag_id", mlmrc.flagId
        )

        fragment.startActivity( intent )

    }

}
