/*
 * Pairs a reassignable title with a reassignable VideoActorBean list for one row.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.VideoActorBean

data class ActorTitleRowClass(var title:String, var data:List<VideoActorBean>)
