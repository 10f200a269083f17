/*
 * Holds one actor's profile in two languages with their movies; plain field names are the JSON
 * keys. movies_count is a separate number that nothing here derives from the size of movies.
 */
package com.pribedor.tv.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class ActorDetail {

    public int id;
    public String name;
    public String cn_name;
    public String nationality;
    public String birth_date;
    public String zodiac_sign;
    public String birth_place;
    public String profession;
    public String description;
    public String cn_description;
    public String image_url;
    public int sort_number;
    public String data_status;
    public String created_at;
    public String updated_at;
    public int movies_count;
    public List<ItemVideoBean> movies;

}
