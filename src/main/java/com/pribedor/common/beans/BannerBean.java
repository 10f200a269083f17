/*
 * Pairs an image_url string with an ItemVideoBean movie, both mapped through Gson @SerializedName
 * keys.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class BannerBean {


    @SerializedName("movie")
    public ItemVideoBean movie;
    @SerializedName("image_url")
    public String image_url;

}
