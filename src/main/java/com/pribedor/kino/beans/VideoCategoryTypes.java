/*
 * Gson maps one category type from JSON: its id, names, sort number, timestamps and a list of
 * categories. The type and each of its categories also carry the unannotated fields selected,
 * key_id and key.
 */
package com.pribedor.kino.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoCategoryTypes {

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
    @SerializedName("categories")
    public List<CategoriesDTO> categories;

    public static class CategoriesDTO {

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

        /**
         * These fields have no annotation, so Gson matches them by their own names. When the JSON
         * lacks them, selected is false and key_id and key are null.
         */
        public boolean selected;
        public String key_id;
        public String key;
    }

    public boolean selected;
    public String key_id;
    public String key;
    /**
     * Stays 0 unless the JSON sends a key with exactly this name or other code sets it.
     */
    public int scroll_to_position;
}
