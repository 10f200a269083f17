/*
 * Inflates the recommendations section layout into the given parent without attaching it, so the
 * caller can add the returned binding's root itself.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.LayoutHomepagePribedorRecommendsBinding

internal object PribedorRecommendInflater :
    (LayoutInflater, ViewGroup) -> LayoutHomepagePribedorRecommendsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): LayoutHomepagePribedorRecommendsBinding {
        return LayoutHomepagePribedorRecommendsBinding.inflate(inflater, parent, false)
    }
}
