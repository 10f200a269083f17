/*
 * Holds a title and its video items, a separate type from LatestVideosTitleRowClass.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class MovieListTitleRowClass(
    var title: String,
    var data: List<ItemVideoBean>
)
