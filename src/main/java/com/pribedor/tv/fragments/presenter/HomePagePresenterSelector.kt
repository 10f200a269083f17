/*
 * Chooses the Leanback presenter for each home page item: a Presenter item is returned as itself,
 * an AppListRow gets an AppListRowPresenter, and null or any other item yields null. Row
 * presenters are cached by horizontal spacing plus header presenter identity, so rows sharing both
 * reuse one instance.
 */
package com.pribedor.tv.fragments.presenter

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.RowHeaderPresenter
import com.pribedor.tv.presenter.AppListRowPresenter
import com.pribedor.tv.presenter.row.AppListRow

class HomePagePresenterSelector : PresenterSelector() {

    private data class RowPresenterCacheKey(
        val horizontalSpacing: Int,
        val headerPresenterIdentity: Int
    )

    private val rowPresenterCache = HashMap<RowPresenterCacheKey, AppListRowPresenter>()

    override fun getPresenter(item: Any?): Presenter? {
        if (item == null) {
            return null
        }

        if (item is Presenter) {
            return item
        }

        if (item is AppListRow) {
            val spacing = item.horizontalSpacing
            // Rows without a header presenter all use key value 0.
            val headerIdentity = item.headerPresenter?.let { System.identityHashCode(it) } ?: 0
            val cacheKey = RowPresenterCacheKey(spacing, headerIdentity)

            return rowPresenterCache.getOrPut(cacheKey) {
                AppListRowPresenter(item.horizontalSpacing).apply {
                    // These settings are applied once, when the cached presenter is created.
                    setShadowEnabled(false)
                    setSelectEffectEnabled(false)
                    setKeepChildForeground(false)
                    item.headerPresenter?.let { headerPresenter = it }
                }
            }
        }

        return null
    }
}
