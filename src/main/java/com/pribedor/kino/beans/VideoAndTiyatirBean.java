/*
 * Gson maps the JSON for a video listing page onto four lists: categories, countries, top banners
 * and movies. They are read as the shared beans VideoCategoryBean, VideoCountry, BannerBean and
 * ItemVideoBean. The nested TopBannerDTO, CountriesDTO and MoviesDTO describe a richer shape that
 * includes actors and categories. None of the four top-level lists is typed with these nested
 * classes. CountriesDTO and MoviesDTO reuse the actor and category classes under
 * TopBannerDTO.MovieDTO, so a change there reaches all three.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;
import com.pribedor.common.beans.BannerBean;
import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCategoryBean;
import com.pribedor.common.beans.VideoCountry;

import java.util.List;

public class VideoAndTiyatirBean {

    @SerializedName("categories")
    public List<VideoCategoryBean> categories;
    @SerializedName("countries")
    public List<VideoCountry> countries;
    /**
     * This list is read as BannerBean, not as TopBannerDTO, so the banner JSON must fit
     * BannerBean's mapping.
     */
    @SerializedName("top_banner")
    public List<BannerBean> topBanner;
    /**
     * Read as ItemVideoBean, not as MoviesDTO. Gson ignores keys that ItemVideoBean does not map,
     * so the rest of each movie object is dropped.
     */
    @SerializedName("movies")
    public List<ItemVideoBean> movies;

    /**
     * One banner entry: an image URL and the full movie object it points to, parsed through
     * MovieDTO.
     */
    public static class TopBannerDTO {

        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("movie")
        public MovieDTO movie;

        /**
         * The full movie record as it appears inside a banner, with its actors and categories.
         * MoviesDTO below repeats these keys, adds app_id, and reuses this class's ActorsDTO and
         * CategoriesDTO.
         */
        public static class MovieDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("is_multiple_movie")
            public boolean isMultipleMovie;
            @SerializedName("more_url")
            public String moreUrl;
            @SerializedName("name")
            public String name;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("douban")
            public String douban;
            @SerializedName("poster_url")
            public String posterUrl;
            @SerializedName("for_vip_free")
            public boolean forVipFree;
            @SerializedName("description")
            public String description;
            @SerializedName("cn_description")
            public String cnDescription;
            /**
             * url and more_url are kept as raw strings. Nothing here checks or builds them.
             */
            @SerializedName("url")
            public String url;
            /**
             * The platforms value is a single string, not a list. If the JSON sends an array under
             * this key, parsing fails with a syntax error.
             */
            @SerializedName("platforms")
            public String platforms;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            /**
             * Read as a float, unlike the double used for price in the collection beans, so only
             * float precision is kept.
             */
            @SerializedName("price")
            public float price;
            @SerializedName("data_status")
            public String dataStatus;
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("is_remove")
            public boolean isRemove;
            @SerializedName("actors")
            public List<ActorsDTO> actors;
            @SerializedName("categories")
            public List<CategoriesDTO> categories;
            /**
             * Declared as List<?>, so Gson returns each element in its generic form. An object
             * becomes a map, an array becomes a list, and by default a number becomes a double;
             * strings and booleans stay as they are.
             */
            @SerializedName("movie_items")
            public List<?> movieItems;

            public static class ActorsDTO {

                @SerializedName("id")
                public int id;
                @SerializedName("name")
                public String name;
                @SerializedName("cn_name")
                public String cnName;
                @SerializedName("image_url")
                public String imageUrl;
                @SerializedName("sort_number")
                public int sortNumber;
                /**
                 * Read as a string. Gson also accepts a JSON number here and stores its text.
                 */
                @SerializedName("app_id")
                public String appId;
                @SerializedName("data_status")
                public String dataStatus;
                @SerializedName("description")
                public String description;
                @SerializedName("cn_description")
                public String cnDescription;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                @SerializedName("is_remove")
                public boolean isRemove;
            }

            public static class CategoriesDTO {

                @SerializedName("id")
                public int id;
                @SerializedName("name")
                public String name;
                @SerializedName("cn_name")
                public String cnName;
                @SerializedName("default_image")
                public String defaultImage;
                /**
                 * cn_default_image fills defaultCnImage, with the word order swapped.
                 */
                @SerializedName("cn_default_image")
                public String defaultCnImage;
                @SerializedName("app_id")
                public String appId;
                @SerializedName("data_status")
                public String dataStatus;

                @SerializedName("sort_number")
                public int sortNumber;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;


                /**
                 * This field has the same class as its owner, so categories can nest to any depth
                 * in the JSON. Parsing stops at the first level with no category key, which is
                 * left null.
                 */
                @SerializedName("category")
                public CategoriesDTO category;

                @SerializedName("is_remove")
                public boolean isRemove;
            }
        }
    }


    /**
     * One country entry: an image URL and a category parsed with the banner movie's CategoriesDTO.
     * The entry therefore carries that class's fields, including its nested category.
     */
    public static class CountriesDTO {

        @SerializedName("image_url")
        public String imageUrl;
        @SerializedName("category")
        public TopBannerDTO.MovieDTO.CategoriesDTO category;
    }


    public static class MoviesDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("is_multiple_movie")
        public boolean isMultipleMovie;
        @SerializedName("more_url")
        public String moreUrl;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("description")
        public String description;
        @SerializedName("cn_description")
        public String cnDescription;
        @SerializedName("url")
        public String url;
        @SerializedName("platforms")
        public String platforms;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("douban")
        public String douban;
        @SerializedName("poster_url")
        public String posterUrl;
        @SerializedName("price")
        public float price;
        @SerializedName("data_status")
        public String dataStatus;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("for_vip_free")
        public boolean forVipFree;
        @SerializedName("is_remove")
        public boolean isRemove;
        @SerializedName("app_id")
        public String appId;
        /**
         * Actors and categories reuse the classes under TopBannerDTO.MovieDTO, so their JSON keys
         * must match that shape.
         */
        @SerializedName("actors")
        public List<TopBannerDTO.MovieDTO.ActorsDTO> actors;
        @SerializedName("categories")
        public List<TopBannerDTO.MovieDTO.CategoriesDTO> categories;
        @SerializedName("movie_items")
        public List<?> movieItems;
    }
}
