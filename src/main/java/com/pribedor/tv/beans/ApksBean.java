/*
 * Holds one downloadable package entry with titles, descriptions and images in two languages. It
 * implements Serializable, so it can be placed in a Bundle or Intent as a Serializable extra.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so default Java serialization covers the whole object.
 */
public class ApksBean implements Serializable {

    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("cn_title")
    public String cnTitle;
    @SerializedName("image")
    public String image;
    @SerializedName("images")
    public String images;
    @SerializedName("desc")
    public String desc;
    @SerializedName("cn_desc")
    public String cnDesc;
    @SerializedName("recommend")
    public boolean recommend;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("app_id")
    public String appId;
    /**
     * The JSON key is camelCase here, unlike the snake_case keys around it.
     */
    @SerializedName("otherDownloading")
    public boolean otherDownloading;
    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("deleted_at")
    public String deletedAt;

    /**
     * url and preview_image carry no annotation and map to JSON keys of the same names.
     */
    public String url;
    public String preview_image;


}
