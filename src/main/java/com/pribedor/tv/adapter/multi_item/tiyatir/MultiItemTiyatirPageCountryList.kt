/*
 * Renders a full-width row that holds a nested list of country cards for the tiyatir page. Each
 * onBind sets the inner RecyclerView's direction and replaces its adapter with a new one built
 * from the item's countrys. The inner cells show an image and a localized category name, and open
 * TurlarPage on click.
 */
package com.pribedor.tv.adapter.multi_item.tiyatir

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.adapter.bean.TiyatirPageAdapterBean
import com.pribedor.tv.databinding.ItemKinoPageCountryListBinding
import com.pribedor.tv.databinding.MultiitemKinoPageCountryListBinding

class MultiItemTiyatirPageCountryList :
    BaseMultiItemAdapter.OnMultiItemAdapterListener<TiyatirPageAdapterBean, MultiItemTiyatirPageCountryList.VH> {

    class VH(var binding: MultiitemKinoPageCountryListBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBind(holder: VH, position: Int, item: TiyatirPageAdapterBean?) {
        item ?: return
        holder.binding.apply {
            // Direction is set on every bind, before the new adapter is attached, because the
            // holder may be recycled from another position.
            recyclerView.initAppDirection()
            // at most the first 6 countries are shown
            recyclerView.adapter = (item.countrys?.take(6)?.toArrayList() ?: arrayListOf()).createViewBindingRecyclerAdapter {
                onCreate { inflater, parent ->
                    ItemKinoPageCountryListBinding.inflate(inflater, parent, false)
                }

                onBindViewHolder { holder, _, it ->
                    it ?: return@onBindViewHolder
                    holder.binding.apply {
                        imageView.load(it.imageUrl)
                        // The category's name is shown when isUg() is true, otherwise its cnName.
                        title.text = if (isUg()) it.category.name else it.category.cnName
                        title.setTextColor(Color.WHITE)

                        holder.itemView.tvClick {
                            // The Intent carries no extras, so every card starts TurlarPage the
                            // same way.
                            it.context.startActivity(
                                Intent(it.context, TurlarPage::class.java)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(
            MultiitemKinoPageCountryListBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }
}
