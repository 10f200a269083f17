/*
 * Gson maps the JSON for a collections page onto a tree of public-field classes. That tree holds a
 * list of banner entries, each pairing an image URL with one full collection, and a separate list
 * of collections. Both branches carry the same collection fields and the same per-movie fields,
 * but as distinct nested classes. Gson builds each branch with its own types, so editing a field
 * in one copy does not change the other.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollectionPageBean {

    /**
     * Entries keep the JSON array order. A missing key leaves the list null, not empty.
     */
    @SerializedName("banner_collections")
    public List<BannerCollectionsDTO> bannerCollections;
    @SerializedName("collection_list")
    public List<CollectionListDTO> collectionList;

    public static class BannerCollectionsDTO {

        @SerializedName("image_url")
        public String imageUrl;
        /**
         * The full collection object, including its movies, is parsed here. One banner entry
         * therefore holds everything the collection JSON sends, not just an id.
         */
        @SerializedName("collection")
        public CollectionDTO collection;

        public static class CollectionDTO {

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
            @SerializedName("bg_image_url")
            public String bgImageUrl;
            /**
             * The sort number is stored as a plain int and nothing here sorts by it. Lists keep
             * the JSON order unless a caller sorts them.
             */
            @SerializedName("sort_number")
            public int sortNumber;
            /**
             * Timestamps stay as raw strings. Nothing in this class parses them or checks their
             * format.
             */
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("movies")
            public List<MoviesDTO> movies;

            /**
             * Uses the same keys as the movie classes under CollectionListDTO and
             * CollectionDetailPageBean, but is a separate type. Values cannot pass between these
             * classes without being copied field by field.
             */
            public static class MoviesDTO {

                @SerializedName("id")
                public int id;
                @SerializedName("is_multiple_movie")
                public boolean isMultipleMovie;
                @SerializedName("name")
                public String name;
                @SerializedName("cn_name")
                public String cnName;
                @SerializedName("description")
                public String description;
                @SerializedName("cn_description")
                public String cnDescription;
                @SerializedName("created_at")
                public String createdAt;
                @SerializedName("updated_at")
                public String updatedAt;
                @SerializedName("douban")
                public String douban;
                /**
                 * A missing key or a JSON null leaves this at 0, because Gson does not assign null
                 * to a primitive field.
                 */
                @SerializedName("free_play_time")
                public int freePlayTime;
                @SerializedName("has_vip")
                public boolean hasVip;
                @SerializedName("poster_url")
                public String posterUrl;
                /**
                 * A missing key gives 0.0, which looks the same as a price the JSON sets to zero.
                 */
                @SerializedName("price")
                public double price;
                @SerializedName("sort_number")
                public int sortNumber;
                @SerializedName("for_vip_free")
                public boolean forVipFree;
            }
        }
    }

    /**
     * The page's main collection list. It has the same fields as the banner's CollectionDTO, but
     * its movies use this class's own MoviesDTO.
     */
    public static class CollectionListDTO {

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
        @SerializedName("bg_image_url")
        public String bgImageUrl;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        /**
         * Null when the collection JSON has no movies key; an empty JSON array gives an empty
         * list.
         */
        @SerializedName("movies")
        public List<MoviesDTO> movies;

        public static class MoviesDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("is_multiple_movie")
            public boolean isMultipleMovie;
            @SerializedName("name")
            public String name;
            @SerializedName("cn_name")
            public String cnName;
            @SerializedName("description")
            public String description;
            @SerializedName("cn_description")
            public String cnDescription;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
            @SerializedName("douban")
            public String douban;
            @SerializedName("free_play_time")
            public int freePlayTime;
            @SerializedName("has_vip")
            public boolean hasVip;
            @SerializedName("poster_url")
            public String posterUrl;
            @SerializedName("price")
            public double price;
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("for_vip_free")
            public boolean forVipFree;
        }
    }
}
