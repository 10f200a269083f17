/*
 * Shows a fixed leanback row list inside a view-binding fragment. onViewCreated calls loadRows,
 * which builds six ListRows over one shared one-item adapter. It then hands them to the layout's
 * recyclerView through an ItemBridgeAdapter.
 */
package com.pribedor.tv.leanback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter

import com.pribedor.common.fragments.BaseViewBindingFragment
import com.pribedor.tv.databinding.FragmentLeanbackBinding
import com.pribedor.tv.databinding.ItemVipBinding
import com.pribedor.tv.presenter.createPresenterAdapter
import com.pribedor.tv.presenter.index_page.PresenterIndexPageTop

class LeanBackFragment :
    BaseViewBindingFragment<FragmentLeanbackBinding>() {

    private lateinit var mRowsAdapter: ArrayObjectAdapter


    override fun initBinding(inflater: LayoutInflater): FragmentLeanbackBinding {
        var binding = FragmentLeanbackBinding.inflate(inflater)
        return binding
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadRows()

    }

    private fun loadRows() {
        // ListRowPresenter draws each ListRow in this outer adapter as a horizontal row of items.
        mRowsAdapter = ArrayObjectAdapter(ListRowPresenter())

        val presenter = createPresenterAdapter<ItemVipBinding, String> {
            onCreate { layoutInflater, parent ->
                ItemVipBinding.inflate(layoutInflater, parent, false)
            }
            onBindViewHolder { binding, data ->
            }
        }
        // Every item in this inner adapter is drawn by PresenterIndexPageTop; it holds only the
        // string "1".
        var adapter = ArrayObjectAdapter(PresenterIndexPageTop())
        adapter.add("1")

        // All six rows wrap the same adapter object, so adding or removing an item there changes
        // every row at once.
        mRowsAdapter.add(ListRow(adapter))
        mRowsAdapter.add(ListRow(adapter))
        mRowsAdapter.add(ListRow(adapter))
        mRowsAdapter.add(ListRow(adapter))
        mRowsAdapter.add(ListRow(adapter))
        mRowsAdapter.add(ListRow(adapter))

        // ItemBridgeAdapter lets the RecyclerView in the layout display the leanback row adapter
        // and its presenters.
        binding.recyclerView.adapter = ItemBridgeAdapter(mRowsAdapter)
    }
}
