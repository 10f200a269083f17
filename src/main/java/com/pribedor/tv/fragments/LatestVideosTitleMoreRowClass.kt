/*
 * Holds a title, a list of video items and an integer flag, all reassignable.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class LatestVideosTitleMoreRowClass(
    var title: String,
    var data: List<ItemVideoBean>,
    var flagId: Int
)
