/*
 * Holds one month-hot-videos bean as a single home-page row item.
 */
package com.pribedor.tv.fragments

import com.pribedor.tv.beans.TheMonthHotVideosBean

data class PribedorRecommendRowClass(var data: TheMonthHotVideosBean)
