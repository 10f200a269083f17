/*
 * Builds a one-item recycler adapter that fills an actor header view from an ActorDetail, then
 * registers it through adapterHelper ahead of the page's other adapters; the registration reads
 * topAdapter, so the assignment must come first.
 */
package com.pribedor.tv.activitys.actor

import com.pribedor.common.adapter.createSingleItemRecyclerAdapter
import com.pribedor.common.extensions.gone
import com.pribedor.common.extensions.isUg
import com.pribedor.common.extensions.load
import com.pribedor.common.extensions.show
import com.pribedor.tv.activitys.ActorDetailPage
import com.pribedor.tv.beans.ActorDetail
import com.pribedor.tv.databinding.HeaderActorDetailPageTopBinding

fun ActorDetailPage.init_top(){
    topAdapter = createSingleItemRecyclerAdapter<HeaderActorDetailPageTopBinding> {
        onCreate { inflater, parent -> HeaderActorDetailPageTopBinding.inflate(inflater, parent, false) }
        onBindViewHolder { holder, data ->
            holder.binding.item.gone()
            (data as ActorDetail?)?.apply {
                holder.binding.item.show()
                holder.binding.image.load(image_url)

                // isUg() chooses between name/description and the cn_ variants, checked once per
                // field.
                holder.binding.name.text = if (isUg()) name else cn_name
                holder.binding.desc.text = if (isUg()) description else cn_description

                // Null fields become empty strings, so a rebound view never keeps text left from
                // earlier data.
                holder.binding.yurti.text = birth_place?:""
                holder.binding.yultuzTurkumi.text = zodiac_sign?:""
                holder.binding.kaspi.text = profession?:""

                holder.binding.brithDate.text = birth_date?:""
            }
        }
    }
    // topAdapter was assigned just above, so the non-null assertion holds here.
    adapterHelper.addBeforeAdapter(topAdapter!!)
}
