/*
 * Wraps a list of ActorListBean items as one row value.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.ActorListBean

data class SearchActorRowClass(
    val data: List<ActorListBean>
)
