/*
 * Row model that holds a single list of video items.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class LatestVideosRowClass(
    var data: List<ItemVideoBean>
)
