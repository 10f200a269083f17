/*
 * Forwards each click to SettingsPage.handleViewCreatedClick, passing the six views captured at
 * construction, the page and the clicked view. This lets one listener instance serve several
 * views.
 */
package com.pribedor.tv.fragments

import android.view.View

class ViewCreatedClickListener(
    private val view0: View,
    private val view1: View,
    private val view2: View,
    private val view3: View,
    private val view4: View,
    private val view5: View,
    private val page: SettingsPage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        page.handleViewCreatedClick(
            view0,
            view1,
            view2,
            view3,
            view4,
            view5,
            page,
            v
        )
    }
}
