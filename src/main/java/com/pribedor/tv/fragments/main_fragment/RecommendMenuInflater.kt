/*
 * Inflates the recommends-menu item binding under a given parent and returns it as a reusable
 * function object.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pribedor.tv.databinding.ItemHomepagePribedorRecommendsMenuBinding

internal object RecommendMenuInflater : (LayoutInflater, ViewGroup) -> ItemHomepagePribedorRecommendsMenuBinding {
    /**
     * Passing false keeps the view unattached, so the parent only supplies layout params.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ItemHomepagePribedorRecommendsMenuBinding =
        ItemHomepagePribedorRecommendsMenuBinding.inflate(layoutInflater, viewGroup, false)
}
