/*
 * Three-level Gson model: a VideoCountry holds a CategoryDTO and an image URL, the CategoryDTO
 * holds a CategoryTypeDTO, and each level is a static nested class, so none needs an enclosing
 * instance to be built.
 */
package com.pribedor.common.beans;

import com.google.gson.annotations.SerializedName;

public class VideoCountry {

    /**
     * Null when unset, and categoryType inside it can be null as well, so chained access needs a
     * check at each level.
     */
    @SerializedName("category")
    public CategoryDTO category;
    //渲染图片URL
    @SerializedName("image_url")
    public String imageUrl;

    public static class CategoryDTO {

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
        @SerializedName("category_type")
        public CategoryTypeDTO categoryType;

        public static class CategoryTypeDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("name")
            public String name;
            @SerializedName("cn_name")
            public String cnName;
            /**
             * data_status and app_id are kept as strings, while is_remove is a boolean.
             */
            @SerializedName("data_status")
            public String dataStatus;
            @SerializedName("app_id")
            public String appId;
            @SerializedName("sort_number")
            public int sortNumber;
            @SerializedName("is_remove")
            public boolean isRemove;
            @SerializedName("created_at")
            public String createdAt;
            @SerializedName("updated_at")
            public String updatedAt;
        }
    }
}
