/*
 * One actor entry in a list: names, two image URLs, a movie count and movies.
 */
package com.pribedor.tv.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class ActorListBean {

    public int id;
    public String name;
    public String cn_name;
    public String image_url;
    public String preview_image_url;
    public int movies_count;
    public List<ItemVideoBean> movies;

}
