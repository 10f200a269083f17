/*
 * Inflates the movie-page top layout into its binding for the given parent. It passes false for
 * attachment, so the view is not added to the parent here and the caller adds it.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.MultiitemTiyatirPageTopBinding

internal object KinoPageTopInflater : (LayoutInflater, ViewGroup) -> MultiitemTiyatirPageTopBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): MultiitemTiyatirPageTopBinding {
        return MultiitemTiyatirPageTopBinding.inflate(inflater, parent, false)
    }
}
