/*
 * Index page row holder whose fields reuse the parent's names, so they hide the parent's fields.
 */
package com.pribedor.tv.adapter.bean;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class IndexPageAdapterBean extends IndexPageAdapterParentBean{

    public int item_type;

    public ItemVideoBean video;
    public List<ItemVideoBean> top_videos;

}
