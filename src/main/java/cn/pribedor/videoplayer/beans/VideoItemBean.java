/*
 * Gson model for a single playable video item: price, VIP and purchase flags, a primary url, and a
 * list of alternative renditions in moreUrl. Fields without @SerializedName, such as is_episode,
 * must_single_buy, is_free and video_id, are matched by field name under Gson's default naming.
 */
package cn.pribedor.videoplayer.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoItemBean {

    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("id")
    public int id;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("app_id")
    public String appId;
    @SerializedName("price")
    public float price;
    @SerializedName("url")
    public String url;
    @SerializedName("wxv")
    public String wxv;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    /**
     * Each MoreUrlDTO describes one rendition of the same video, so this list can offer several
     * quality levels alongside url.
     */
    @SerializedName("more_url")
    public List<MoreUrlDTO> moreUrl;
    @SerializedName("has_vip")
    public boolean hasVip;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("for_vip_free")
    public boolean forVipFree;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("is_remove")
    public boolean isRemove;
    public boolean is_episode;
    public boolean must_single_buy;
    public boolean is_free;
    @SerializedName("is_buy")
    public boolean is_buy;
    public int video_id;

    /**
     * One rendition: quality wording and level, pixel width and height, duration in milliseconds,
     * file size and format id, plus its own url.
     */
    public static class MoreUrlDTO {
        @SerializedName("duration_ms")
        public int durationMs;
        @SerializedName("video_quality_wording")
        public String videoQualityWording;
        @SerializedName("video_quality_level")
        public int videoQualityLevel;
        @SerializedName("width")
        public int width;
        @SerializedName("height")
        public int height;
        @SerializedName("filesize")
        public int filesize;
        @SerializedName("format_id")
        public int formatId;
        @SerializedName("url")
        public String url;
    }
}
