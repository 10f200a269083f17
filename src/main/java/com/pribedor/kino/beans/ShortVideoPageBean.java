/*
 * Gson fills this page model from JSON with three values: a month number, a list of category tab
 * entries and a list of banner movies. Each tab entry pairs a shared VideoCategoryBean with its
 * image URLs, and the banner movies are read as ItemVideoBean.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCategoryBean;

import java.util.List;

public class ShortVideoPageBean {

    @SerializedName("month")
    public int month;
    @SerializedName("categories")
    public List<BannerMoviesDTO> categories;
    @SerializedName("banner_movies")
    public List<ItemVideoBean> bannerMovies;

    public static class BannerMoviesDTO {

        @SerializedName("category")
        public VideoCategoryBean category;
        @SerializedName("active_image")
        public String activeImage;
        @SerializedName("default_image")
        public String defaultImage;
        /**
         * The key and the field name use a different word order: cn_active_image fills
         * activeCnImage, and cn_default_image below fills defaultCnImage.
         */
        @SerializedName("cn_active_image")
        public String activeCnImage;
        @SerializedName("cn_default_image")
        public String defaultCnImage;

        public boolean selected;
    }
}
