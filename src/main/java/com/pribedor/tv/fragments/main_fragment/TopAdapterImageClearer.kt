/*
 * Clears the images of the eight top-row banner tiles on a row view holder. It finds each tile by
 * its id, image1 through image8, and then the imageView inside that tile.
 */
package com.pribedor.tv.fragments.main_fragment

import androidx.leanback.widget.RowPresenter
import com.pribedor.common.extensions.clear
import com.pribedor.common.extensions.findImageView
import com.pribedor.common.extensions.findView
import com.pribedor.tv.R

internal object TopAdapterImageClearer : (RowPresenter.ViewHolder) -> Unit {
    /**
     * Each line uses a safe call, so if an ImageView is not found, that tile is skipped rather
     * than throwing.
     */
    override fun invoke(holder: RowPresenter.ViewHolder) {
        holder.findView(R.id.image1).findImageView(R.id.imageView)?.clear()
        holder.findView(R.id.image2).findImageView(R.id.imageView)?.clear()
        holder.findView(R.id.image3).findImageView(R.id.imageView)?.clear()
        holder.findView(R.id.image4).findImageView(R.id.imageView)?.clear()
        holder.findView(R.id.image5).findImageView(R.id.imageView)?.clear()
        holder.findView(R.id.image6).findImageView(R.id.imageView)?.clear()
        holder.findView(R.id.image7).findImageView(R.id.imageView)?.clear()
        holder.findView(R.id.image8).findImageView(R.id.imageView)?.clear()
    }
}
