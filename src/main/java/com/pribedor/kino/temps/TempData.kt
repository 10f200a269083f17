/*
 * Holds a fixed, process-wide list of five home top categories, filled once when the companion
 * object is first used, with only the first entry starting selected. The list and its items are
 * mutable and shared, so a change made by any reader is seen by all others.
 */
package com.pribedor.kino.temps

import com.pribedor.kino.entity.HomeTopCategory

class TempData {
    companion object{
        val home_top_categorys = ArrayList<HomeTopCategory>()
        init {
            home_top_categorys.apply {
                add(HomeTopCategory().apply {
                    title="باش بەت"
                    selected=true
                })
                add(HomeTopCategory().apply {
                    title="تەۋسىيە"
                    selected=false
                })
                add(HomeTopCategory().apply {
                    title="تەنتەربىيە"
                    selected=false
                })
                add(HomeTopCategory().apply {
                    title="خەلقئارا"
                    selected=false
                })
                add(HomeTopCategory().apply {
                    title="قىسقا تېياتىر"
                    selected=false
                })
            }
        }
    }
}
