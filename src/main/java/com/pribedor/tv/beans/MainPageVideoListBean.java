/*
 * Holds a titled list of videos with an optional ads list, read through Gson names.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class MainPageVideoListBean {

    @SerializedName("movie_view_type")
    public int movieViewType;
    @SerializedName("banner_show")
    public boolean bannerShow;
    @SerializedName("title")
    public String title;
    @SerializedName("title_cn")
    public String titleCn;
    @SerializedName("title_show")
    public boolean titleShow;
    @SerializedName("ads_list")
    public List<AdsBean> adsList;
    @SerializedName("movie_list")
    public List<ItemVideoBean> movieList;

    /**
     * Not annotated, so it is filled only from a flag_id JSON key or set in code;
     * MainPageMultiEntity has its own flag_id.
     */
    public int flag_id;
}
