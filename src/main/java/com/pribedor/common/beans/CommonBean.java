/*
 * General-purpose record whose public fields cover titles, names, URLs, media, comments and
 * prices, so one type can receive many differently shaped objects; any field a source does not set
 * keeps its Java default (null, 0 or false).
 */
package com.pribedor.common.beans;

import java.util.List;

public class CommonBean {
    public String key_id;
    public String key;
    public String cn_title;
    public String cn_tips;
    public String cn_name;
    public String cn_entrust_tips;
    public String code_url;
    public String url;
    public String name;
    public String title;
    public String preview_image;
    public String image;
    public String content;
    public String order_no;
    public String username;
    public int id;
    public String tips;
    public String entrust_tips;
    public String date_prefix;

    public String poster_url;
    public String video_url;
    public int like_count;
    public boolean is_liked;
    public boolean entrust_mode;
    public String title_cn;
    public String name_cn;
    public boolean subscribe;
    public int duration;
    public int movie_id;

    public boolean is_actor;

    public boolean selected;

    /**
     * Recursive: each element is itself a CommonBean that may carry its own sub_comments, so the
     * tree can nest to any depth.
     */
    public List<CommonBean> sub_comments;

    public ItemVideoBean movie;

    /**
     * Stored as a double, unlike the float price in ItemVideoBean.
     */
    public double price;

    public String ads_open_value;
    public String ads_open_type;
}
