/*
 * Wraps a read-only list of ActorListBean entries as one row value.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.ActorListBean

data class ActorListRowClass(val data:List<ActorListBean>)
