/*
 * Same core fields as VideoCategory but without keys or colors; selected and focused are plain
 * unannotated fields.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class VideoCategoryBean {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;

    public boolean selected;

    public String image;

    public boolean focused;
}
