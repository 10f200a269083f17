/*
 * Wraps a list of video items; val keeps the reference from being reassigned.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class MusicListMovieRowClass(
    val data: List<ItemVideoBean>
)
