/*
 * Inflates the category row's binding under the given parent without attaching it, so the parent
 * contributes only layout parameters.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pribedor.tv.databinding.HomePageCategoryLayoutBinding

object CategoryRowInflater : (LayoutInflater, ViewGroup) -> HomePageCategoryLayoutBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): HomePageCategoryLayoutBinding =
        HomePageCategoryLayoutBinding.inflate(inflater, parent, false)
}
