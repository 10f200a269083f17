/*
 * Holds a titled group of video collections. titleShow carries the title_show flag, and
 * collections holds VideoCollectionBean entries.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainPageVideoCollection {

    @SerializedName("title")
    public String title;
    @SerializedName("title_cn")
    public String titleCn;
    @SerializedName("title_show")
    public boolean titleShow;
    @SerializedName("collections")
    public List<VideoCollectionBean> collections;

}
