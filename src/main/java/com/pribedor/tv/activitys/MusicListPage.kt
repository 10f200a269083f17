/*
 * Shows a back button above a rows fragment and moves D-pad focus between them. The activity adds
 * MusicListRowsFragment to rows_container only on first creation. The button's key listener passes
 * a DOWN press to the fragment's focusFirstRow, and the public focusTopBar sends focus back to the
 * button.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.R
import com.pribedor.tv.databinding.PageMusicListBinding
import com.pribedor.tv.fragments.MusicListRowsFragment

class MusicListPage: BaseViewBindingActivity<PageMusicListBinding>() {
    override fun initBinding(): PageMusicListBinding {
        return PageMusicListBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.tvClick { finish() }
        initTopBarNavigation(binding.back)
        // After recreation the fragment manager restores the fragment itself, and replacing it
        // here would throw away that instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.rows_container, MusicListRowsFragment())
                .commit()
        }
    }

    /**
     * Always returns true, so a caller handling a key event can report it as consumed.
     */
    fun focusTopBar(): Boolean {
        binding.back.requestFocus()
        return true
    }

    private fun initTopBarNavigation(view: View) {
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // DOWN counts as handled only when the fragment is found and focusFirstRow returns
                // true; a missing fragment gives false, so default focus search runs.
                rowsFragment?.focusFirstRow() == true
            } else {
                false
            }
        }
    }

    /**
     * This is looked up on each access, so it finds the current instance after recreation, or null
     * if the container holds another fragment type.
     */
    private val rowsFragment: MusicListRowsFragment?
        get() = supportFragmentManager.findFragmentById(R.id.rows_container) as? MusicListRowsFragment
}
