/*
 * Base row holder with an int item_type, one video and a top video list.
 */
package com.pribedor.tv.adapter.bean;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class IndexPageAdapterParentBean {

    public int item_type;

    public ItemVideoBean video;
    public List<ItemVideoBean> top_videos;

}
