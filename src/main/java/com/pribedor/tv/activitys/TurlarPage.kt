/*
 * Hosts a top bar with search and back buttons above a TurlarRowsFragment placed in
 * rows_container. On first creation the fragment is built from four int intent extras, each
 * falling back to 0 when absent. Pressing D-pad down on either top-bar button moves focus into the
 * fragment's first filter row, and focusTopBar moves focus back to the search button.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.R
import com.pribedor.tv.databinding.PageTurlarBinding
import com.pribedor.tv.fragments.TurlarRowsFragment

class TurlarPage : BaseViewBindingActivity<PageTurlarBinding>() {
    override fun initBinding(): PageTurlarBinding = PageTurlarBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.search.tvClick {
            startActivity(Intent(this, SearchPage::class.java))
        }
        binding.back.tvClick {
            finish()
        }
        initTopBarNavigation(binding.search)
        initTopBarNavigation(binding.back)

        // After recreation the fragment manager restores the existing fragment, so replacing again
        // would discard it and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.rows_container,
                    TurlarRowsFragment.newInstance(
                        intent.getIntExtra("category_id", 0),
                        intent.getIntExtra("flag_id", 0),
                        intent.getIntExtra("region_id", 0),
                        intent.getIntExtra("language_id", 0),
                    )
                )
                .commit()
        }
    }

    fun focusTopBar() {
        binding.search.requestFocus()
    }

    private fun initTopBarNavigation(view: View) {
        // Returns true only on a key-down DPAD_DOWN that the fragment reports as handled;
        // otherwise false, so default focus movement still applies.
        view.setOnKeyListener { _, keyCode, event ->
            event.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_DPAD_DOWN &&
                getRowsFragment()?.focusFirstFilterRow() == true
        }
    }

    private fun getRowsFragment(): TurlarRowsFragment? {
        // The safe cast yields null when the container is empty or holds another fragment type.
        return supportFragmentManager.findFragmentById(R.id.rows_container) as? TurlarRowsFragment
    }
}
