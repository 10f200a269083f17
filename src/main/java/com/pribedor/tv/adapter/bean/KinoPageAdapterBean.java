/*
 * Kino page row holder pairing an int item_type with one video, a video list, category entries and
 * country entries.
 */
package com.pribedor.tv.adapter.bean;

import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCategoryBean;
import com.pribedor.common.beans.VideoCountry;

import java.util.List;

public class KinoPageAdapterBean {

    public int item_type;

    public ItemVideoBean video;
    public List<ItemVideoBean> top_videos;
    public List<VideoCategoryBean> categorys;
    public List<VideoCountry> countrys;

}
