/*
 * Holds one home list row: an int item_type with a single video, a video list and category entries
 * held under countrys.
 */
package com.pribedor.tv.adapter.bean;

import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCategoryBean;

import java.util.List;

public class HomePageMultiAdapterBean {

    public int item_type;

    public ItemVideoBean video;
    public List<ItemVideoBean> top_videos;
    public List<VideoCategoryBean> countrys;

}
