/*
 * Models a category type parsed from JSON by Gson, with its nested list of categories. Annotated
 * fields read the named snake_case keys. Fields without @SerializedName, such as key, key_id,
 * selected and parent, are read only from JSON keys that match their Java names, and otherwise
 * keep their defaults.
 */
package com.pribedor.tv.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActorCategoryTypeBean {

    @SerializedName("app_id")
    public String appId;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("cn_name")
    public String cnName;
    @SerializedName("sort_number")
    public int sortNumber;
    @SerializedName("is_remove")
    public boolean isRemove;
    @SerializedName("data_status")
    public String dataStatus;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public String deletedAt;
    @SerializedName("categories")
    public List<CategoriesDTO> categories;

    public String key;
    public String key_id;

    /**
     * Static nested, so a category exists without an outer instance; its only link to a type is
     * the parent field.
     */
    public static class CategoriesDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("category_type_id")
        public int categoryTypeId;
        @SerializedName("name")
        public String name;
        @SerializedName("cn_name")
        public String cnName;
        @SerializedName("sort_number")
        public int sortNumber;
        @SerializedName("app_id")
        public String appId;
        @SerializedName("is_remove")
        public boolean isRemove;
        @SerializedName("data_status")
        public String dataStatus;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("deleted_at")
        public String deletedAt;

        public String key;
        public String key_id;
        /**
         * After parsing this stays false unless the JSON has a selected key.
         */
        public boolean selected;

        /**
         * Filled only from a JSON key named parent, or set in code; when set to the owning type,
         * the owner and this category reference each other.
         */
        public ActorCategoryTypeBean parent;

    }


}
