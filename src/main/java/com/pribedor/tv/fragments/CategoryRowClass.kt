/*
 * Holds one list of video categories as a single data object.
 */
package com.pribedor.tv.fragments

import com.pribedor.common.beans.VideoCategory

data class CategoryRowClass(var data: List<VideoCategory>)
