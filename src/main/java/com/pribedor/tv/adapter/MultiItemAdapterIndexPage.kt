/*
 * Builds the index page list adapter from three row kinds registered under keys 1 to 3; each
 * bean's item_type selects the row kind.
 */
package com.pribedor.tv.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.pribedor.tv.adapter.bean.IndexPageAdapterBean
import com.pribedor.tv.adapter.multi_item.index.MultiItemIndexPageLatestVideos
import com.pribedor.tv.adapter.multi_item.index.MultiItemIndexPageLatestVideosTitleImage
import com.pribedor.tv.adapter.multi_item.index.MultiItemIndexPageTop

//index页使用的 adapter
//index页的第一项 是 顶部 第二项 是 最新视频标题头 第三项 是 最新视频
class MultiItemAdapterIndexPage : BaseMultiItemAdapter<IndexPageAdapterBean>() {
    init {

        addItemType(1,MultiItemIndexPageTop())
        addItemType(2,MultiItemIndexPageLatestVideosTitleImage() )
        // addItemType returns the adapter, so this onItemViewType sets the lookup for every row;
        // each item_type must be 1, 2 or 3.
        addItemType(3,MultiItemIndexPageLatestVideos() ).onItemViewType { position, list ->
           list[position].item_type
        }
    }
}
