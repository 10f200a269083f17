/*
 * Describes one advertisement, mixing annotated JSON fields with plain ones whose Java names are
 * the JSON keys, and can embed a full video bean in movie.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

public class AdsBean {

    public String ads_open_type;
    public String ads_open_value;

    @SerializedName("image")
    public String image;
    @SerializedName("url")
    public String url;
    @SerializedName("movie_id")
    public int movieId;
    @SerializedName("page")
    public String page;
    @SerializedName("movie_name")
    public String movieName;
    @SerializedName("type")
    public String type;
    @SerializedName("poster_url")
    public String posterUrl;

    /**
     * Gson fills this only from the JSON key spelled is_short_flim.
     */
    public boolean is_short_flim;
    public int play_time;

    public String image_url;
    public String preview_image;
    public ItemVideoBean movie;

}
