/*
 * Glide loads a URL into an ImageView using the holder's item-view context, and a RecyclerView's
 * adapter can be read back as an AppBaseAdapter.
 */
package com.pribedor.common.extensions

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.pribedor.common.adapter.AppBaseAdapter

fun QuickViewHolder.loadImage(url: String, imageView: ImageView) {
    Glide.with(itemView.context).load(url).into(imageView)
}

/**
 * The element type T is not checked when casting.
 */
fun <T : Any>RecyclerView.getAppBaseAdapter() : AppBaseAdapter<T> = adapter as AppBaseAdapter<T>

fun QuickAdapterHelper.addHeader(binding: ViewBinding) {
}
