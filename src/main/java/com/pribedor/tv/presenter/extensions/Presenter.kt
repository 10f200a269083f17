/*
 * Builds a Leanback row header presenter that inflates a section-title layout, sets its text, and
 * either shows a "more" button wired to a caller's callback or hides it.
 */
package com.pribedor.tv.presenter.extensions

import androidx.leanback.widget.RowHeaderPresenter
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.show
import com.pribedor.tv.databinding.HomepageMultiSectionTitleBinding
import com.pribedor.tv.presenter.createRowHeaderPresenterAdapter

/**
 * The title, flag and callback are captured once, so every header bound by the returned presenter
 * shows the same text and button state whatever the row data is; by default the callback does
 * nothing.
 */
fun homepage_videos_header_title_presenter(title: String, show_more: Boolean = false, moreButtonClick: () -> Unit = {}): RowHeaderPresenter {
    return createRowHeaderPresenterAdapter<HomepageMultiSectionTitleBinding, Any> {


        onCreate { inflater, parent ->
            HomepageMultiSectionTitleBinding.inflate(inflater, parent, false)
        }


        //bind header
        onBindViewHolder { holder, data ->

            holder.binding.title.text = title

            //This video header has buttons with "more" videos ?
            if (show_more){

                holder.binding.more.show()

                // invoked when the "more" button is pressed
                holder.binding.more.setOnClickListener { moreButtonClick() }

            } else {
                holder.binding.more.gone()
            }
        }

    }
}
