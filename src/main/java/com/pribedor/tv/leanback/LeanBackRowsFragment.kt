/*
 * Fills a leanback RowsSupportFragment with two entries. A presenter selector set in onViewCreated
 * chooses PresenterIndexPageTop for every item, before loadRows attaches the adapter.
 */
package com.pribedor.tv.leanback

import android.os.Bundle
import android.view.View

import androidx.leanback.app.RowsSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import androidx.leanback.widget.VerticalGridView

import com.pribedor.tv.presenter.index_page.PresenterIndexPageTop

class LeanBackRowsFragment : RowsSupportFragment() {
    private lateinit var mRowsAdapter: ArrayObjectAdapter
    private var verticalGridView: VerticalGridView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The selector ignores the item it receives and returns a new PresenterIndexPageTop on
        // each call.
        setPresenterSelector(object : PresenterSelector() {
            override fun getPresenter(item: Any?): Presenter {
                return PresenterIndexPageTop()
            }
        })
        loadRows()

    }

    private fun loadRows() {
        mRowsAdapter = ArrayObjectAdapter(ListRowPresenter())

        // Each add creates one entry, so the fragment shows two.
        mRowsAdapter.add("")
        mRowsAdapter.add("")
        // The selector was set earlier in onViewCreated, so it is already in place when this
        // adapter is attached.
        setAdapter(mRowsAdapter)

    }

}
