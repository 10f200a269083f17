/*
 * Describes one filter row: a key, a display title and its category options.
 */
package com.pribedor.tv.fragments

import com.pribedor.kino.beans.VideoCategoryTypes
import java.util.ArrayList

data class TurlarFilterRowClass(

    val key: String,

    val title: String,

    val items: ArrayList<VideoCategoryTypes.CategoriesDTO>

)
