/*
 * Inflates the programme-page top header into its binding for the given parent. It passes false
 * for attachment, so the view is not added to the parent here and the caller adds it.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pribedor.tv.databinding.HeaderProgrammaPageTopBinding

internal object ProgrammaPageTopInflater : (LayoutInflater, ViewGroup) -> HeaderProgrammaPageTopBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): HeaderProgrammaPageTopBinding {
        return HeaderProgrammaPageTopBinding.inflate(inflater, parent, false)
    }
}
