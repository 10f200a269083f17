/*
 * Data holder that wraps one MainPageMultiEntity for the movie page top.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.MainPageMultiEntity

data class KinoPageTopClass(
    var data: MainPageMultiEntity
)
