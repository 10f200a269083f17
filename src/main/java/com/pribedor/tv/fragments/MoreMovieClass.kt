/*
 * Wraps one list of video items in a data class with a reassignable property.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class MoreMovieClass(
    var data: List<ItemVideoBean>
)
