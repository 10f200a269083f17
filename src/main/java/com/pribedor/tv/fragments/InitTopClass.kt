/*
 * Data holder that wraps one MainPageMultiEntity in a mutable property.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.MainPageMultiEntity

data class InitTopClass(
    var data: MainPageMultiEntity,
)
