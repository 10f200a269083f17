/*
 * Immutable holder for one filter row: a key, a display title and a mutable list of category
 * entries.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.ActorCategoryTypeBean

data class ActorFilterRowClass(val key:String
                               ,val title: String,
                               val items:ArrayList<ActorCategoryTypeBean.CategoriesDTO>
                               )
