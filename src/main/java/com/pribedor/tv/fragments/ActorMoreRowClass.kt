/*
 * Holds a reassignable list of VideoActorBean entries as one row value.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.VideoActorBean

data class ActorMoreRowClass(var data:List<VideoActorBean>)
