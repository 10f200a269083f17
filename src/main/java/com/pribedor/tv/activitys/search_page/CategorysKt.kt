/*
 * Binds the search page's category list to a selectable tag row. It collects the categorys
 * LiveData as a flow and takes the first category group from each emitted list. It puts an "all"
 * entry with id 0 at the front of that group, marked selected. It then builds an adapter over a
 * copy of the group's categories. Clicking a tag stores its id in selected_category_id, moves the
 * selection flag, redraws the old and new rows, and reloads data from page 0.
 */
package com.pribedor.tv.activitys.search_page

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.common.extensions.initAppDirection
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.visiable
import com.pribedor.common.extensions.toArrayList
import com.pribedor.common.extensions.tvClick
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.tv.activitys.SearchPage
import com.pribedor.tv.databinding.ItemSpecialTagArrowBinding
import kotlinx.coroutines.launch

fun SearchPage.init_category() {

    lifecycleScope.launch {

        this@init_category.categorys.asFlow().collect { category_list ->


            val category_type = category_list.get(0)

            // "all" entry at the front, selected by default
            category_type.categories.add(0, VideoCategoryTypes.CategoriesDTO().apply {
                selected = true
                id = 0
                name = "بارلىق"
                cnName = "全部"
            })


            binding.categorys.initAppDirection()
            binding.categorys.adapter = category_type.categories.toArrayList()
                .createViewBindingRecyclerAdapter {
                    this.onCreate { layoutInflater, viewGroup ->
                        ItemSpecialTagArrowBinding.inflate(layoutInflater, viewGroup, false)
                    }
                    this.onBindViewHolder { holder, index, model ->

                        model?.run {

                            holder.binding.title.isSelected = selected
                            holder.binding.arrow.visiable = selected
                            // The label language follows isUg(): name when it is true, cnName
                            // otherwise.
                            holder.binding.title.text = if (isUg()) name else cnName
                            holder.binding.item.tvClick {

                                selected_category_id = id


                                // Found before the flags are cleared, so the previous row can
                                // still be redrawn. For example, moving from index 0 to 3
                                // refreshes row 3, then row 0.
                                val ls =
                                    category_type.categories.indexOfFirst { it.selected == true }
                                category_type.categories.forEach {
                                    it.selected = false
                                }
                                model.selected = true
                                this@createViewBindingRecyclerAdapter.notifyItemChanged(index)

                                this@createViewBindingRecyclerAdapter.notifyItemChanged(ls)

                                // Paging restarts at 0 so that initData(true) loads with the new
                                // selected_category_id.
                                lifecycleScope.launch {
                                    page = 0
                                    initData(true)
                                }

                            }

                        }

                    }
                }

            binding.categorys.scrollToPosition(0)

        }

    }


}
