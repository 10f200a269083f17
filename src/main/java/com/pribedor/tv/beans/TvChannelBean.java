/*
 * Describes one TV channel entry read through Gson, with titles and descriptions in two languages,
 * a url, two images and recommend, show_banner and removal flags.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;

public class TvChannelBean {

    @SerializedName("id")
    public int id;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("title")
    public String title;
    @SerializedName("cn_title")
    public String cnTitle;
    @SerializedName("image")
    public String image;
    @SerializedName("desc")
    public String desc;
    @SerializedName("cn_desc")
    public String cnDesc;
    @SerializedName("url")
    public String url;
    @SerializedName("preview_image")
    public String previewImage;
    @SerializedName("recommend")
    public boolean recommend;
    @SerializedName("show_banner")
    public boolean showBanner;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("created_at")
    public String createdAt;
    /**
     * Typed Object, so Gson stores whatever arrives: null, a String for text, a Double for
     * numbers, or maps and lists for nested JSON. Callers must check the type before use.
     */
    @SerializedName("deleted_at")
    public Object deletedAt;


}
