/*
 * Adds one presenter row to the fragment's adapter that shows the page's top banner block. The
 * first two entries of data.top_banner fill two clickable images, and the rest feed a pager with
 * an indicator. Clicking an image opens VideoDetailPage for that banner's movie id. Binding also
 * wires focus between the pager, the first image and the HomePage menu.
 */
package com.pribedor.tv.fragments.kino_page

import android.content.Context
import android.content.Intent
import com.pribedor.common.extensions.loadBanner
import com.pribedor.common.extensions.topActivity
import com.pribedor.common.extensions.tvClick
import com.pribedor.tv.activitys.HomePage
import com.pribedor.tv.activitys.VideoDetailPage
import com.pribedor.tv.beans.MainPageMultiEntity
import com.pribedor.tv.databinding.MultiitemTiyatirPageTopBinding
import com.pribedor.tv.databinding.PageIndexBinding
import com.pribedor.tv.extensions.initViewPager
import com.pribedor.tv.fragments.IndexFragment
import com.pribedor.tv.presenter.createPresenterAdapter

/** kino_page界面 */
fun IndexFragment.init_kino_page_top(
    data: MainPageMultiEntity,
    fragment: IndexFragment
) {
  adapter.add(
      createPresenterAdapter<MultiitemTiyatirPageTopBinding, Any> {
        onCreate { i, p ->
          MultiitemTiyatirPageTopBinding.inflate(i, p, false)
        }

        onBindViewHolder { holder, _ ->

          with(fragment.binding as PageIndexBinding) {
            // The cast throws if the fragment's binding is not a PageIndexBinding; the focus
            // layout is registered with the page's recycler view on every bind.
            recyclerView.addIgnoreView(holder.binding.imageFocusLayout)
          }

          with(holder.binding) {
            imageFocusLayout.addIgnoreSelectView(indicatorLayout)
            // The first banner is loaded into image1 whenever there is at least one banner.
            if (data.top_banner.size>0){
              image1.loadBanner(data.top_banner[0].preview_image)
              image1Layout.tvClick {
                // A banner with no movie still loads its image, but clicking it does nothing.
                if (data.top_banner[0].movie!=null){
                  val context: Context = topActivity()
                  val intent = Intent(context, VideoDetailPage::class.java)
                  intent.putExtra("id", data.top_banner[0].movie!!.id)
                  context.startActivity(intent)
                }
              }
            }
            // The second banner needs at least two banners before it fills image2.
            if (data.top_banner.size>1){
              image2.loadBanner(data.top_banner[1].preview_image)
              image2Layout.tvClick {
                if (data.top_banner[1].movie!=null){
                  val context: Context = topActivity()
                  val intent = Intent(context, VideoDetailPage::class.java)
                  intent.putExtra("id", data.top_banner[1].movie!!.id)
                  context.startActivity(intent)
                }
              }
            }
            // Index 0 and 1 are already shown in image1 and image2, so the pager gets only the
            // rest. For example, 5 banners give the pager indices 2, 3 and 4, and 2 or fewer
            // banners give it an empty list.
            imageView.initViewPager(data.top_banner.filterIndexed { index, s ->
              index > 1
            }, indicatorLayout, imageFocusLayout,
                {
                  (topActivity() as? HomePage)?.focusSelectedMenuItem()
                },
                {
                    // This focus callback moves focus to the first fixed banner.
                    image1Layout.requestFocus()
                },
                {
                  // The last two callbacks return false and take no other action.
                  false
                },
                {
                  false
                },this@init_kino_page_top)
          }
        }
      }
  )
}
