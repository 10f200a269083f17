/*
 * Fills one home-page category row with up to four category tiles from the row's data, plus a
 * fifth fixed tile whose click goes to CategoryRowClick. The presenter calls invoke with a row
 * holder and the row item, which is cast to CategoryRowClass and split across bindCategory calls,
 * one per tile. Every bound tile is also registered with the fragment's
 * bindSelectedMenuFocusOnRight.
 */
package com.pribedor.tv.fragments.main_fragment

import android.content.Intent
import android.view.View
import com.pribedor.common.R as CommonR
import com.pribedor.common.beans.VideoCategory
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.TurlarPage
import com.pribedor.tv.databinding.HomePageCategoryLayoutBinding
import com.pribedor.tv.databinding.ItemHomePageCountryBinding
import com.pribedor.tv.fragments.CategoryRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.presenter.AppRowPresenterAdapter

internal class CategoryRowBinder(
    private val fragment: MainFragment
) : (AppRowPresenterAdapter.VH<HomePageCategoryLayoutBinding>, Any?) -> Unit {
    override fun invoke(holder: AppRowPresenterAdapter.VH<HomePageCategoryLayoutBinding>, o: Any?) {
        // The cast throws ClassCastException for any other item type, so this binder must only be
        // attached to CategoryRowClass rows.
        val item = o as CategoryRowClass
        // getOrNull returns null past the end of data, so with two categories item3 and item4 are
        // hidden instead of throwing.
        bindCategory(fragment, holder.binding.item1, item.data.getOrNull(0))
        bindCategory(fragment, holder.binding.item2, item.data.getOrNull(1))
        bindCategory(fragment, holder.binding.item3, item.data.getOrNull(2))
        bindCategory(fragment, holder.binding.item4, item.data.getOrNull(3))
        // The fifth tile gets the same fixed title, icon and click handler on every bind, whatever
        // the number of categories.
        holder.binding.item5.root.visibility = View.VISIBLE
        holder.binding.item5.title.text = "\u0628\u0627\u0634\u0642\u0627 \u062a\u06c8\u0631\u0644\u06d5\u0631"
        holder.binding.item5.image.setImageResource(CommonR.drawable.other_category_icon)
        holder.binding.item5.item.tvClick(CategoryRowClick(fragment))
        fragment.bindSelectedMenuFocusOnRight(arrayOf(holder.binding.item5.item))
    }
}

/**
 * Either hides a tile when there is no category or resets it to VISIBLE, since a reused tile may
 * have been hidden by an earlier bind.
 */
private fun bindCategory(fragment: MainFragment, binding: ItemHomePageCountryBinding, category: VideoCategory?) {
    if (category == null) {
        binding.root.gone()
        return
    }
    binding.root.visibility = View.VISIBLE
    binding.title.text = if (isUg()) category.name else category.cnName
    // Clearing the image when there is no URL keeps a reused tile from showing the previous
    // category's picture.
    if (category.image.isNullOrEmpty()) {
        binding.image.setImageDrawable(null)
    } else {
        binding.image.load(category.image)
    }
    binding.item.tvClick {
        val intent = Intent(fragment.requireActivity(), TurlarPage::class.java)
        // The extra's name is the category's own key_id field and its value is the category id.
        intent.putExtra(category.key_id, category.id)
        fragment.startActivity(intent)
    }
    fragment.bindSelectedMenuFocusOnRight(arrayOf(binding.item))
}
