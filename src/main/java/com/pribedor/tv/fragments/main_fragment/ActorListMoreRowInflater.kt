/*
 * Inflates the binding for the more-style actor row; with attachToRoot false the parent only
 * supplies layout parameters and the view is not added to it.
 */
package com.pribedor.tv.fragments.main_fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pribedor.tv.databinding.ItemHomepageActorListContainerMoreBinding

object ActorListMoreRowInflater : (LayoutInflater, ViewGroup) -> ItemHomepageActorListContainerMoreBinding {
    override fun invoke(i: LayoutInflater, p: ViewGroup): ItemHomepageActorListContainerMoreBinding =
        ItemHomepageActorListContainerMoreBinding.inflate(i, p, false)
}
