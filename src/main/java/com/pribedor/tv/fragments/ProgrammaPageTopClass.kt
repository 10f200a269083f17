/*
 * Holds a single MainPageMultiEntity in a mutable data property.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.MainPageMultiEntity

data class ProgrammaPageTopClass(
    var data: MainPageMultiEntity
)
