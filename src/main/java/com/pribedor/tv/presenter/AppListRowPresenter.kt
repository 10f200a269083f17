/*
 * Presenter for horizontal rows that sends item clicks to the row's own itemClickListener when the
 * row is an AppListRow. It also sets up each row's grid with dp spacing, fixed size and no item
 * view cache.
 */
package com.pribedor.tv.presenter

import android.content.Context
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.RowPresenter
import com.blankj.utilcode.util.ConvertUtils
import com.pribedor.common.AppLog
import com.pribedor.tv.presenter.row.AppListRow

internal class AppListRowPresenter(var horizontalSpacing: Int = 24) : ListRowPresenter(1) {
    /**
     * Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 1.5 gives 15.5, which
     * truncates to 15.
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale: Float = context.resources.displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    override fun onRowViewAttachedToWindow(vh: RowPresenter.ViewHolder) {
        super.onRowViewAttachedToWindow(vh)

        // The listener is set again on every attach, replacing the previous one. Each argument
        // must be non-null, because the !! in the log call throws before dispatch otherwise.
        vh.setOnItemViewClickedListener { itemViewHolder, item, rowViewHolder, row ->
            AppLog.d(itemViewHolder!!, item!!, rowViewHolder!!, row!!)
            if (row is AppListRow) {
                // Clicks on rows of other types are only logged.
                row.itemClickListener?.invoke(item, rowViewHolder)
            }
        }
    }

    /**
     * horizontalSpacing is read in dp and converted only here. Changing it later affects only rows
     * initialized after the change. A cache size of 0 sends offscreen item views straight to the
     * recycled pool.
     */
    override fun initializeRowViewHolder(holder: RowPresenter.ViewHolder?) {
        super.initializeRowViewHolder(holder)
        (holder as ListRowPresenter.ViewHolder).run {
            gridView.setHorizontalSpacing(ConvertUtils.dp2px(horizontalSpacing.toFloat()))
            gridView.setHasFixedSize(true)
            gridView.setItemViewCacheSize(0)
        }
    }

}
