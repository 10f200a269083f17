/*
 * One video collection with names and descriptions in two languages, a background image URL, a
 * sort number and its movies, all mapped by explicit Gson names.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class VideoCollectionBean {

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
    /**
     * A plain int, so a missing sort_number key leaves 0.
     */
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("movies")
    public List<ItemVideoBean> movies;

}
