/*
 * Builds the top carousel row of the kino page: a presenter adapter inflates one binding and, on
 * bind, wires a large top image, a focusable selector and five thumbnail slots with titles. A
 * window start, currImageIndex, lives in the bind closure. Left and right D-pad presses shift it
 * by one and call init_images, which fills the five slots and stores the centre slot's movie index
 * in the fragment's selected_image_index. Clicking the selector reads that shared index to open
 * the detail page.
 */
package com.pribedor.tv.fragments.kino_page

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.extensions.click
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.databinding.MultiitemKinoPageTopBinding
import com.pribedor.tv.databinding.PageIndexBinding
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.AppPresenterAdapter
import com.pribedor.tv.presenter.AppPresenterAdapter.VH
import com.pribedor.tv.presenter.createPresenterAdapter

/**
 * kinoFragment supplies the recycler view, whose binding is cast to PageIndexBinding; the receiver
 * supplies the activity, the outer adapter and selected_image_index.
 */
fun IndexFragment.init_kinopage_top(data: MainPageMultiEntity, kinoFragment: IndexFragment) {
    val indexFragment = this

    val multiItemAdapter: AppPresenterAdapter<Any, MultiitemKinoPageTopBinding> = createPresenterAdapter {
        onCreate { inflater, parent -> MultiitemKinoPageTopBinding.inflate(inflater, parent, false) }
        onBindViewHolder { holder, itemData ->
            if (itemData == null) {
                // A null item leaves the row unbound, with no listeners attached.
                return@onBindViewHolder
            }

            if (!data.top_banner.isEmpty())
                // Shows the first banner at once; init_images below then replaces it with the
                // centred movie.
                holder.binding.topImage.load(data.top_banner[0].preview_image)

            indexFragment.apply {
                (kinoFragment.binding as PageIndexBinding).recyclerView.addIgnoreView(holder.binding.selectedImage)
                // Focus landing on the top image is passed on to selectedImage, so D-pad presses
                // reach the key listener attached there.
                holder.binding.topImage.setOnFocusChangeListener { view, b ->
                    if (b) {
                        holder.binding.selectedImage.requestFocus()
                    }
                }
                holder.binding.selectedImage.nextFocusUpId = (requireActivity() as HomePage).binding.search.id

                val movies = data.top_banner

                val maxImages = 5
                val middleIndex = maxImages / 2
                val minImages = -middleIndex
                // The start stays between -2 and size - 3, so the centre slot (start + 2) covers
                // every index from 0 to size - 1.
                val maxIndex = movies.size - (maxImages - middleIndex)
                val minIndex = 0

                // Example: 10 movies give maxIndex 7 and a start of 0, centring index 2. One movie
                // gives maxIndex -2 and a start of -2, centring index 0.
                var currImageIndex = maxOf(minImages, minOf(minIndex, maxIndex))

                holder.binding.selectedImage.click {
                    // Ignores the click when the stored index is outside this list, as with an
                    // empty list, where init_images never sets it.
                    if (selected_image_index !in movies.indices) return@click
                    startActivity(Intent(requireActivity(), VideoDetailPage::class.java).apply {
                        putExtra("id", movies[selected_image_index].movie.id)
                    })
                }

                // Update images initially
                init_images(movies, holder, currImageIndex)

                // Handle key events for up, left and right keys
                holder.binding.selectedImage.setOnKeyListener { view, keyCode, event ->

                    if ((keyCode == KeyEvent.KEYCODE_DPAD_UP && event.action == KeyEvent.ACTION_DOWN)) {
                        (requireActivity() as HomePage).binding.search.requestFocus()
                        true
                    } else if (event.action == KeyEvent.ACTION_DOWN) {
                        when (keyCode) {
                            KeyEvent.KEYCODE_DPAD_LEFT -> {
                                // Stops at -2, where index 0 sits in the centre; returning false
                                // lets the press move focus elsewhere.
                                if (currImageIndex > minImages) {
                                    currImageIndex--
                                    init_images(movies, holder, currImageIndex)
                                    true // Consume the event
                                } else {
                                    false // Allow default behavior (losing focus)
                                }
                            }

                            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                // Stops at maxIndex, where the last movie sits in the centre slot.
                                if (currImageIndex < maxIndex) {
                                    currImageIndex++
                                    init_images(movies, holder, currImageIndex)
                                    true // Consume the event
                                } else {
                                    false // Allow default behavior (losing focus)
                                }
                            }

                            else -> false
                        }
                    } else false
                }

            }
        }

    }
    // The carousel becomes one entry in the fragment's outer adapter.
    adapter.add(multiItemAdapter)

}

/**
 * Slot i shows movies[currImageIndex + i]. Slots whose index is below 0 or past the end are hidden
 * with GONE, so a start of -2 hides the first two slots.
 */
private fun IndexFragment.init_images(
    movies: List<CommonBean>,
    holder: VH<MultiitemKinoPageTopBinding>,
    currImageIndex: Int
) {

    val imageViews = arrayListOf(
        holder.binding.image1,
        holder.binding.image2,
        holder.binding.image3,
        holder.binding.image4,
        holder.binding.image5
    )
    val textViews = arrayListOf(
        holder.binding.image1Title,
        holder.binding.image2Title,
        holder.binding.image3Title,
        holder.binding.image4Title,
        holder.binding.image5Title
    )

    (0 until 5).forEach {
        val movieIndex = currImageIndex + it
        if (movieIndex in movies.indices) {
            imageViews[it].visibility = View.VISIBLE
            imageViews[it].load(movies[movieIndex].preview_image)

            textViews[it].visibility = View.VISIBLE
            // isUg() chooses movie.name; otherwise cnName is shown.
            textViews[it].text = if (isUg()) movies[movieIndex].movie.name else movies[movieIndex].movie.cnName

        } else {
            imageViews[it].visibility = View.GONE
            textViews[it].visibility = View.GONE
        }
    }

    // Update selected image in the center
    val selectedIndex = currImageIndex + 2 // Center index is always 2

    // For an empty list the centre index is out of range, so neither selected_image_index nor the
    // top image changes.
    if (selectedIndex in movies.indices) {
        selected_image_index = selectedIndex
        holder.binding.topImage.load(movies[selectedIndex].preview_image)
    }
}
