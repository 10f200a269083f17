/*
 * Resets a category row to its empty look by hiding the four category tiles, found by id, and
 * leaving only the fifth tile visible, as CategoryRowBinder does when there are no categories.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.View
import androidx.leanback.widget.RowPresenter
import com.pribedor.common.extensions.findView
import com.pribedor.common.extensions.gone
import com.pribedor.tv.R

internal object CategoryRowHider : (RowPresenter.ViewHolder) -> Unit {
    override fun invoke(holder: RowPresenter.ViewHolder) {
        holder.findView(R.id.item1).gone()
        holder.findView(R.id.item2).gone()
        holder.findView(R.id.item3).gone()
        holder.findView(R.id.item4).gone()
        holder.findView(R.id.item5).visibility = View.VISIBLE
    }
}
