/*
 * Supplies ViewPager2 with fragments taken from a caller-given list in order. The page count
 * follows the list size, and each position returns that list's existing instance.
 */
package com.pribedor.tv.activitys

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 功能: ViewPager+Fragment 适配器
 */
class ViewPagerAdapter(
    var fragments: List<Fragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
