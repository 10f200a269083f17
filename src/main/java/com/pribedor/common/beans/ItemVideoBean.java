/*
 * Describes one video item for Gson: annotated fields map snake_case keys onto camelCase names,
 * while unannotated fields match on their own names under Gson's default naming. Nested lists hold
 * VideoMoreUrlBean sources and VideoCategoryBean categories, and two enums record access state.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemVideoBean {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("url")
    public String url;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("has_vip")
    public boolean hasVip;
    @SerializedName("is_multiple_movie")
    public boolean isMultipleMovie;
    @SerializedName("poster_url")
    public String posterUrl;
    @SerializedName("is_buy")
    public boolean is_buy;
    @SerializedName("douban")
    public String douban;
    @SerializedName("price")
    public float price;
    public boolean is_episode;
    @SerializedName("more_url")
    public List<VideoMoreUrlBean> moreUrl;
    @SerializedName("categories")
    public List<VideoCategoryBean> categories;

    public int index;
    public boolean selected;

    public int episode_index;

    public String preview_poster_url;

    public boolean is_free;

    public String episode_label;

    public boolean must_single_buy;

    public long free_play_time;

    /**
     * BuyState and PlayState share their first four constants and differ only in the last, FREE
     * versus PLAY, so their ordinals line up position for position.
     */
    public enum BuyState {
        BUY,
        VIP,
        BUY_OR_VIP,
        VIEW_AD_OR_VIP,
        FREE
    }

    public enum PlayState {
        BUY,
        VIP,
        BUY_OR_VIP,
        VIEW_AD_OR_VIP,
        PLAY
    }


    /**
     * Both enum fields stay null until set; Gson reads an enum from a string equal to the
     * constant's name.
     */
    public PlayState play_state;
    public BuyState buy_state;
}
