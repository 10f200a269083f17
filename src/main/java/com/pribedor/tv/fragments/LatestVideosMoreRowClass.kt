/*
 * Row model that pairs a list of video items with an integer flagId.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class LatestVideosMoreRowClass(
    var data: List<ItemVideoBean>,
    var flagId: Int
)
