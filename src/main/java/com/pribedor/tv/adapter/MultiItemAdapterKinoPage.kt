/*
 * Builds the movie page list adapter from four row kinds under keys 1 to 4, chosen per row by the
 * bean's item_type.
 */
package com.pribedor.tv.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.adapter.bean.KinoPageAdapterBean
import com.pribedor.tv.adapter.multi_item.kino.MultiItemKinoPageCountryList
import com.pribedor.tv.adapter.multi_item.kino.MultiItemKinoPageLatestVideos
import com.pribedor.tv.adapter.multi_item.kino.MultiItemKinoPageLatestVideosTitleImage
import com.pribedor.tv.adapter.multi_item.kino.MultiItemKinoPageTop

//电影页使用的 adapter
//电影页的第一项 是 顶部 第二项 是 国家列表 第三项 是 最新视频标题头 第四项 是 最新视频
class MultiItemAdapterKinoPage : BaseMultiItemAdapter<KinoPageAdapterBean>()  {
    init {

        // Both calls register on the same adapter, because addItemType returns it.
        addItemType(1, MultiItemKinoPageTop() ).addItemType(2,MultiItemKinoPageCountryList() )
        addItemType(3,MultiItemKinoPageLatestVideosTitleImage() )
        // The lookup returns each bean's item_type, so every bean needs 1, 2, 3 or 4 to match a
        // registered row kind.
        addItemType(4,MultiItemKinoPageLatestVideos() ).onItemViewType { position, list ->
            list[position].item_type
        }
    }
}
