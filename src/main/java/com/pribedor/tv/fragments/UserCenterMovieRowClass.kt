/*
 * Holds a list of video beans shown as one user-center row.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.ItemVideoBean

data class UserCenterMovieRowClass(val data: List<ItemVideoBean>)
