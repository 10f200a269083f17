/*
 * Tiyatir page row holder with an int item_type, one video, a video list, country entries and a
 * top_banner list of banner beans.
 */
package com.pribedor.tv.adapter.bean;

import com.pribedor.common.beans.BannerBean;
import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCountry;

import java.util.List;

public class TiyatirPageAdapterBean {

    public int item_type;

    public ItemVideoBean video;
    public List<ItemVideoBean> top_videos;

    public List<VideoCountry> countrys;

    public List<BannerBean> top_banner;

}
