/*
 * Wraps a list of ItemVideoBean items as one row value.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class SearchVideoRowClass(
    val data: List<ItemVideoBean>
)
