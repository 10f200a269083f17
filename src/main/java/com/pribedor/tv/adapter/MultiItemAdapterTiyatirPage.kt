/*
 * Builds the tiyatir page list adapter with the same four-kind layout as the movie page, under
 * keys 1 to 4.
 */
package com.pribedor.tv.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.adapter.bean.TiyatirPageAdapterBean
import com.pribedor.tv.adapter.multi_item.tiyatir.MultiItemTiyatirPageCountryList
import com.pribedor.tv.adapter.multi_item.tiyatir.MultiItemTiyatirPageLatestVideos
import com.pribedor.tv.adapter.multi_item.tiyatir.MultiItemTiyatirPageLatestVideosTitleImage
import com.pribedor.tv.adapter.multi_item.tiyatir.MultiItemTiyatirPageTop

//tiyatir页使用的 adapter
//tiyatir页的第一项 是 顶部 第二项 是 国家列表 第三项 是 最新视频标题头 第四项 是 最新视频
class MultiItemAdapterTiyatirPage : BaseMultiItemAdapter<TiyatirPageAdapterBean>()  {
    init {

        // The chained call registers the country list on the same adapter, because addItemType
        // returns it.
        addItemType(1, MultiItemTiyatirPageTop() ).addItemType(2,MultiItemTiyatirPageCountryList() )
        addItemType(3,MultiItemTiyatirPageLatestVideosTitleImage() )
        // The lookup applies to all rows and reads each bean's item_type, which must be one of the
        // four registered keys.
        addItemType(4,MultiItemTiyatirPageLatestVideos() ).onItemViewType { position, list ->
            list[position].item_type
        }
    }
}
