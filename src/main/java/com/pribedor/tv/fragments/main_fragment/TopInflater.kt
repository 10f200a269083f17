/*
 * Inflates the top-row MultiitemIndexTopBinding using the parent only for layout params;
 * attachToParent is false, so the caller adds the returned root.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pribedor.tv.databinding.MultiitemIndexTopBinding

internal object TopInflater: (LayoutInflater, ViewGroup) -> MultiitemIndexTopBinding {

    override fun invoke(i: LayoutInflater, p: ViewGroup): MultiitemIndexTopBinding {
        return MultiitemIndexTopBinding.inflate(i, p, false)
    }
}
