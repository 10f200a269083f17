/*
 * Holds one actor parsed by Gson, with names and descriptions in two languages, an image URL, a
 * sort order and status fields.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;

public class VideoActorBean {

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
    @SerializedName("image_url")
    public String imageUrl;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * Read from the JSON key movie_count, whereas ActorListBean and ActorDetail use movies_count.
     */
    public int movie_count;

    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("app_id")
    public String appId;

}
