/*
 * A Leanback ListRow that carries extra per-row settings: an optional header presenter, a lateinit
 * type that must be set before it is read, a spacing that defaults to 24, and an item-click
 * callback stored by onItemClick.
 */
package com.pribedor.tv.presenter.row

import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.RowHeaderPresenter
import androidx.leanback.widget.RowPresenter

class AppListRow(adapter: ObjectAdapter): ListRow(adapter) {

    var headerPresenter: RowHeaderPresenter? = null
    lateinit var type: String
    var horizontalSpacing: Int = 24
    var itemClickListener: ((Any, RowPresenter.ViewHolder) -> Unit)? = null

    fun onItemClick(action: (Any, RowPresenter.ViewHolder) -> Unit) {
        this.itemClickListener = action
    }

}
