/*
 * Shows a full-width row that holds a nested list of up to six country tiles. onCreate inflates
 * the outer row, and each onBind sets the inner RecyclerView's direction and gives it a new
 * adapter. That adapter is built from the item's countrys list. Each tile shows an image, a white
 * title picked by isUg and a click target that opens TurlarPage.
 */
package com.pribedor.tv.adapter.multi_item.kino

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.adapter.bean.KinoPageAdapterBean
import com.pribedor.tv.databinding.ItemKinoPageCountryListBinding
import com.pribedor.tv.databinding.MultiitemKinoPageCountryListBinding

class MultiItemKinoPageCountryList :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<KinoPageAdapterBean, MultiItemKinoPageCountryList.VH> {
    /**
     * Returns true for every item type, so the country row never shares a line with other items.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onBind(holder: VH, position: Int, item: KinoPageAdapterBean?) {
        item?.run {
            holder.binding.recyclerView.initAppDirection()
            // take(6) keeps at most the first six countries, so a list of ten shows six and a list
            // of three shows three. A null countrys list yields an empty ArrayList, so the inner
            // list shows no tiles. A new adapter replaces the old one on every bind.
            holder.binding.recyclerView.adapter = (this.countrys?.take(6)?.toArrayList() ?: ArrayList()).createViewBindingRecyclerAdapter {
                onCreate { layoutInflater, viewGroup ->
                    ItemKinoPageCountryListBinding.inflate(
                        layoutInflater,
                        viewGroup,
                        false
                    )
                }
                // This inner item is one country and shadows the outer page item, so this below
                // refers to the country.
                onBindViewHolder { baseViewBindingViewHolder, position, item ->
                    item?.run {
                        baseViewBindingViewHolder.binding.imageView.load(this.imageUrl)
                        // isUg selects the category's name when true and cnName otherwise.
                        baseViewBindingViewHolder.binding.title.text = if(isUg()) this.category.name else this.category.cnName
                        baseViewBindingViewHolder.binding.title.setTextColor(Color.WHITE)
                        baseViewBindingViewHolder.itemView.tvClick {
                            // Starts TurlarPage with no extras, using the clicked view's context.
                            it.context.startActivity(Intent(it.context,TurlarPage::class.java))
                        }
                    }
                }
            }
        }
    }


    /**
     * The outer row is inflated with attachToRoot false so RecyclerView can attach it itself.
     */
    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemKinoPageCountryListBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    class VH(var binding: MultiitemKinoPageCountryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
