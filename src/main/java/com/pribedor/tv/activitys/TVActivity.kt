/*
 * Shows a Leanback list of 101 text rows and two buttons that each show a toast naming the button.
 * onCreate fills an ArrayObjectAdapter with the strings "Item:0 " through "Item:100 ".
 * StringPresenter renders them, and ItemBridgeAdapter hands them to listview.
 */
package com.pribedor.tv.activitys

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.Presenter
import com.pribedor.common.extensions.showToast
import com.pribedor.kino.base.BaseViewBindingActivity
import com.pribedor.tv.databinding.ActivityTvBinding

class TVActivity : BaseViewBindingActivity<ActivityTvBinding>() {

    private val TAG  = "StringPresenter"

    override fun initBinding(): ActivityTvBinding = ActivityTvBinding.inflate(layoutInflater)

    class StringPresenter : Presenter() {
        override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
            val tv = TextView(parent.context).apply {
                // Focusable views let a remote's D-pad move between rows.
                isFocusable = true
                isFocusableInTouchMode = true
            }
            return ViewHolder(tv)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        }

        override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = ArrayObjectAdapter(StringPresenter()).apply {
            // The range 0..100 is inclusive, so it gives 101 items.
            for (i in 0..100) {
                add("Item:$i ")
            }
        }
        // ItemBridgeAdapter turns the Leanback object adapter and its presenter into a
        // RecyclerView adapter for listview.
        binding.listview.adapter = ItemBridgeAdapter(adapter)
        binding.button1.setOnClickListener {
            showToast("button1")
        }
        binding.button2.setOnClickListener {
            showToast("button2")
        }

    }
}
