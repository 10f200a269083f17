/*
 * Hosts ActorListRowsFragment below a top bar with search and back buttons, passing the "id1" and
 * "id2" extras (0 when missing) into it. Pressing D-pad down on either top-bar button hands focus
 * to the fragment's first filter row, and focusTopBar moves focus back up to search.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.R
import com.pribedor.tv.databinding.PageActorListBinding
import com.pribedor.tv.fragments.ActorListRowsFragment

class ActorListPage : BaseViewBindingActivity<PageActorListBinding>() {
    override fun initBinding(): PageActorListBinding {
        return PageActorListBinding.inflate(layoutInflater)
    }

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

        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.rows_container,
                    ActorListRowsFragment.newInstance(
                        intent.getIntExtra("id1", 0),
                        intent.getIntExtra("id2", 0)
                    )
                )
                .commit()
        }
    }

    fun focusTopBar() {
        binding.search.requestFocus()
    }

    // D-pad down from the top bar moves focus into the first filter row
    private fun initTopBarNavigation(view: View) {
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                // Consumes the key only when the fragment is present and reports it moved focus;
                // otherwise false lets the default focus search run.
                getRowsFragment()?.focusFirstFilterRow() == true
            } else {
                false
            }
        }
    }

    private fun getRowsFragment(): ActorListRowsFragment? {
        // Null when the container is empty or holds another fragment type.
        return supportFragmentManager.findFragmentById(R.id.rows_container) as? ActorListRowsFragment
    }
}
