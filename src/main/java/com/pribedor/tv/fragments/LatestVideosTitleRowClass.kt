/*
 * Holds a title with its video items; generated equality compares both properties.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class LatestVideosTitleRowClass(
    var title: String,
    var data: List<ItemVideoBean>
)
