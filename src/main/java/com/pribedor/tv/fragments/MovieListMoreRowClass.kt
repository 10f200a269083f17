/*
 * Pairs a list of video items with an integer flag; both properties are reassignable.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class MovieListMoreRowClass(
    var data: List<ItemVideoBean>,
    var flagId: Int
)
