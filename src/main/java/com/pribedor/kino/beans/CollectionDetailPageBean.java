/*
 * Gson maps the JSON for one collection's detail page onto these public fields, and each
 * @SerializedName gives the JSON key. Keys missing from the JSON leave their fields at Java
 * defaults: 0, false or null. The movies list is read as the shared ItemVideoBean type. The nested
 * MoviesDTO declares its own movie fields and has no link to that list.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class CollectionDetailPageBean {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("description")
    public String description;
    @SerializedName("cn_description")
    public String cnDescription;
    @SerializedName("bg_image_url")
    public String bgImageUrl;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    /**
     * Each element is parsed through ItemVideoBean's mapping, not through MoviesDTO below. If the
     * movies key is missing, this field stays null rather than becoming an empty list, so check it
     * before iterating.
     */
    @SerializedName("movies")
    public List<ItemVideoBean> movies;

    public static class MoviesDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("description")
        public String description;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("douban")
        public String douban;
        @SerializedName("free_play_time")
        public int freePlayTime;
        @SerializedName("has_vip")
        public boolean hasVip;
        @SerializedName("poster_url")
        public String posterUrl;
        @SerializedName("price")
        public double price;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
    }
}
