/*
 * Wraps one multi-entity bean as the top item of the page.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.MainPageMultiEntity

data class TiyatirPageTopClass(var data: MainPageMultiEntity)
