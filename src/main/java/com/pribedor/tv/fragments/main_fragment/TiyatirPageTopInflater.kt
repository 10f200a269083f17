/*
 * Inflates HeaderProgrammaPageTopBinding with the given parent but leaves it unattached, since the
 * false flag leaves adding the view to the caller.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding

internal object TiyatirPageTopInflater : (LayoutInflater, ViewGroup) -> HeaderProgrammaPageTopBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup): HeaderProgrammaPageTopBinding {
        return HeaderProgrammaPageTopBinding.inflate(i, p, false)
    }
}
