/*
 * Programma page row holder with an int item_type, one video, a video list and category beans held
 * under countrys.
 */
package com.pribedor.tv.adapter.bean;

import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCategoryBean;

import java.util.List;

public class ProgrammaPageAdapterBean {

    public int item_type;

    public ItemVideoBean video;
    public List<ItemVideoBean> top_videos;

    public List<VideoCategoryBean> countrys;

}
