/*
 * Fills HomePage's menus list with six entries, each holding a title, an active and a default icon
 * and a listener that replaces the fragment in R.id.container, then shows them in binding.menu.
 * Only the first entry starts selected. The adapter shows the active icon just for the selected
 * entry. When an unselected entry gains focus, its listener runs, the selection moves to it, and
 * both the old and new rows are rebound. menus is shared state: the adapter reads it and the focus
 * listener changes its selected flags.
 */
package com.pribedor.tv.activitys.home_page

import android.view.View
import com.pribedor.common.adapter.createViewBindingRecyclerAdapter
import com.pribedor.tv.R
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.beans.HomeMenuBean
import com.pribedor.tv.databinding.TvItemHomeMenuBinding
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.SettingsPage

fun HomePage.init_menu() {
    menus.add(
        HomeMenuBean().apply {
            // Because this entry starts selected, focusing it before another entry is chosen does
            // not run its listener.
            selected = true
            title = getString(R.string.home_menu_recommend)
            image = R.drawable.tawsiya
            image_default = R.drawable.tawsiya
            // The key given to MainFragment.ins is what tells the five MainFragment entries apart,
            // besides their titles and icons.
            clickListener = View.OnClickListener {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MainFragment.ins("tawsiye"))
                    .commit()
            }
        }
    )
    menus.add(
        HomeMenuBean().apply {
            title = getString(R.string.home_menu_kino_flim)
            image = R.drawable.movie_a
            image_default = com.pribedor.common.R.drawable.movie_d
            clickListener = View.OnClickListener {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MainFragment.ins("kino_film"))
                    .commit()
            }
        }
    )

    menus.add(
        HomeMenuBean().apply {
            title = getString(R.string.home_menu_tiyatir)
            image = R.drawable.shortv_a
            image_default = com.pribedor.common.R.drawable.shortv_d
            clickListener = View.OnClickListener {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MainFragment.ins("tiyatirlar"))
                    .commit()
            }
        }
    )


    menus.add(
        HomeMenuBean().apply {
            title = getString(R.string.home_menu_kiska_tiyatir)
            image = R.drawable.kisimlik_a
            image_default = com.pribedor.common.R.drawable.kisimlik_d
            clickListener = View.OnClickListener {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MainFragment.ins("kiska_tiyatir"))
                    .commit()
            }
        }
    )

    menus.add(
        HomeMenuBean().apply {
            title = getString(R.string.home_menu_prgramma)
            image = R.drawable.program_a
            image_default = com.pribedor.common.R.drawable.program_d
            clickListener = View.OnClickListener {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MainFragment.ins("programma"))
                    .commit()
            }
        }
    )


    menus.add(
        HomeMenuBean().apply {
            title = getString(R.string.home_menu_settings)
            image = R.drawable.settings_a
            image_default = com.pribedor.common.R.drawable.settings_d
            // This entry alone opens a SettingsPage instead of a MainFragment.
            clickListener = View.OnClickListener {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, SettingsPage())
                    .commit()
            }
        }
    )

    // The adapter gets the same menus list, so selected flags changed by the focus listener show
    // up on the next rebind.
    binding.menu.setAdapter(
        createViewBindingRecyclerAdapter<HomeMenuBean, TvItemHomeMenuBinding>(menus) {
            onCreate { infalater, parent -> TvItemHomeMenuBinding.inflate(infalater, parent, false) }
            onBindViewHolder { holder, position, data ->
                val item = holder.binding.homePageMenuItem
                // Selection state and icon are set on every bind, so a row rebound after
                // notifyItemChanged matches its current flag; null data falls back to resource 0
                // and an empty title.
                item.isSelected = data?.selected ?: false
                if (data?.selected ?: false) {
                    holder.binding.image.setImageResource(data?.image ?: 0)
                } else {
                    holder.binding.image.setImageResource(data?.image_default ?: 0)
                }
                holder.binding.title.text = data?.title ?: ""

                // Focusing an unselected entry opens its page and moves the selection to it
                item.setOnFocusChangeListener { v, hasFocus ->
                    if (hasFocus && (data == null || !data!!.selected)) {
                        data?.clickListener?.onClick(v)
                        // The old index must be read before forEach clears every flag; afterwards
                        // no entry would match and indexOfFirst would give -1.
                        val select_id = menus.indexOfFirst { it.selected == true }
                        menus.forEach { it.selected = false }

                        data?.selected = true

                        // The focused row gets its active icon at once, without waiting for the
                        // rebind from notifyItemChanged(position).
                        holder.binding.image.setImageResource(data?.image ?: 0)
                        // Rebinding the old row sets its default icon and isSelected to false; for
                        // example, moving from entry 0 to entry 2 rebinds rows 0 and 2.
                        notifyItemChanged(select_id)
                        notifyItemChanged(position)
                    }
                }
            }
        }
    )
}
