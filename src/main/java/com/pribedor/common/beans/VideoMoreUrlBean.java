/*
 * One alternative URL with size, dimension and quality values, read by Gson through its annotated
 * keys.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class VideoMoreUrlBean {

    @SerializedName("url")
    public String url;
    @SerializedName("format_id")
    public int formatId;
    @SerializedName("height")
    public int height;
    @SerializedName("width")
    public int width;
    @SerializedName("video_quality_level")
    public int videoQualityLevel;
    @SerializedName("video_quality_wording")
    public String videoQualityWording;
    @SerializedName("duration_ms")
    public int durationMs;
    @SerializedName("filesize")
    public int filesize;

    public boolean selected;

    public boolean default_play;

    public String title;
    public String cn_title;

    public String size_str;

    public int size;
}
