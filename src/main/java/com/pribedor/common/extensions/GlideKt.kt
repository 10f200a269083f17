/*
 * Loads images into an ImageView through Glide using several caching profiles. Each String variant
 * first passes the URL through normalizeImageUrl, which trims it and rewrites one host prefix. It
 * then turns a blank result into null, so Glide gets no model instead of an empty path. The
 * variants differ only in memory caching and decode options, and resource-id loads skip both
 * caches.
 */
package com.pribedor.common.extensions

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pribedor.common.app.AppContext

fun ImageView.load(url: String) {
    val normalizedUrl = normalizeImageUrl(url)
    // The AppContext.glide_end_str suffix is added only when it is non-empty and the URL is not
    // blank, so an empty URL stays empty and still becomes null below.
    val finalUrl = if (AppContext.glide_end_str.isNotEmpty() && normalizedUrl.isNotBlank()) normalizedUrl + AppContext.glide_end_str else normalizedUrl
    Glide.with(this as View).load(finalUrl.ifBlank { null })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadBanner(url: String) {
    val normalizedUrl = normalizeImageUrl(url)
    Glide.with(this as View).load(normalizedUrl.ifBlank { null })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(false)
        .into(this)
}

fun ImageView.loadNormal(url: String) {
    val normalizedUrl = normalizeImageUrl(url)
    Glide.with(this as View).load(normalizedUrl.ifBlank { null })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(false)
        .into(this)
}

fun ImageView.loadVideoDetail(url: String) {
    val normalizedUrl = normalizeImageUrl(url)
    Glide.with(this as View).load(normalizedUrl.ifBlank { null })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadCompress(url: String) {
    val normalizedUrl = normalizeImageUrl(url)
    // RGB_565 uses two bytes per pixel instead of four. Together with no animation and no hardware
    // bitmaps, this lowers memory use for bulk images.
    Glide.with(this as View).load(normalizedUrl.ifBlank { null })
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(true)
        .format(DecodeFormat.PREFER_RGB_565)
        .dontAnimate()
        .disallowHardwareConfig()
        .into(this)
}

fun ImageView.load(resId: Int) {
    Glide.with(this.context).load(resId)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.loadCompress(resId: Int) {
    Glide.with(this.context).load(resId)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .into(this)
}

fun ImageView.clear() {
    Glide.with(this as View).clear(this)
}

// Rewrites image URLs from the legacy host to the storage host
private fun normalizeImageUrl(url: String): String {
    // The https form is rewritten first, then the http form, and both map to the same target.
    return url.trim()
        .replace("https://media.example", "http://image-store.example")
        .replace("http://media.example", "http://image-store.example")
}
