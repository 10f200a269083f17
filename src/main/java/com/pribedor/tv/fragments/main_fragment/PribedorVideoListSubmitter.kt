/*
 * Fills the recommendations video adapter with the selected section's movies, shown as at most its
 * first five.
 */
package com.pribedor.tv.fragments.main_fragment

import com.pribedor.common.adapter.AppBaseViewBindingAdapter
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.tv.beans.TheMonthHotVideosBean
import com.pribedor.tv.databinding.ItemVideoHomepagePribedorRecommendsBinding

internal class PribedorVideoListSubmitter(
    private val videoAdapter: AppBaseViewBindingAdapter<ItemVideoBean, ItemVideoHomepagePribedorRecommendsBinding>,
): Function1<TheMonthHotVideosBean.Items, Unit> {
    override fun invoke(selectedSection: TheMonthHotVideosBean.Items) {
        // take(5) accepts shorter lists, so a section with 3 movies submits all 3 and an empty
        // section submits an empty list.
        videoAdapter.submitList(selectedSection.movies.take(5))
    }
}
