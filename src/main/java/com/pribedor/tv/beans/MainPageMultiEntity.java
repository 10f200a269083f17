/*
 * Represents one main page section parsed from JSON. view_type names the section kind, and most
 * payload fields share a name with a view_type value. getShow_type turns the string into an
 * EnumMainPageViewType, so callers can branch on a constant instead of comparing strings.
 */
package com.pribedor.tv.beans;

import com.pribedor.common.beans.CommonBean;
import com.pribedor.common.beans.ItemVideoBean;
import com.pribedor.common.beans.VideoCategory;

import java.util.List;

public class MainPageMultiEntity {

    public String title;
    public String cn_title;
    public int flag_id;
    public String view_type;
    public TheMonthHotVideosBean the_month_videos;
    public List<CommonBean> top_banner;
    public List<ItemVideoBean> circular_movies;
    public ItemVideoBean video;
    public List<AdsBean> middle_ads;
    /**
     * These three fields share MainPageVideoListBean, so their sections parse the same JSON shape.
     */
    public MainPageVideoListBean movie_list;
    public MainPageVideoListBean movie_list_horizontal;
    public MainPageVideoListBean fashion_movies;
    public MainPageVideoCollection recommend_collection;
    public List<VideoActorBean> actor_list;
    /**
     * Named load_more_videos, so its JSON key differs from the load_more view_type string.
     */
    public List<ItemVideoBean> load_more_videos;
    public List<VideoCategory> movie_country;
    public List<VideoCategory> movie_type;
    public List<VideoCategory> movie_category;

    /**
     * Each listed string maps to the constant of the same name, and every constant except none has
     * a case, so a new constant needs a case here too. Matching is case-sensitive: movie_list
     * gives movie_list, while Movie_List gives none. A null view_type makes the String switch
     * throw NullPointerException, so view_type must be set before calling.
     */
    public EnumMainPageViewType getShow_type() {
        switch (view_type) {
            case "top_banner":
                return EnumMainPageViewType.top_banner;
            case "top_menu":
                return EnumMainPageViewType.top_menu;
            case "short_top_menu":
                return EnumMainPageViewType.short_top_menu;
            case "the_month_videos":
                return EnumMainPageViewType.the_month_videos;
            case "circular_movies":
                return EnumMainPageViewType.circular_movies;
            case "latest_videos":
                return EnumMainPageViewType.latest_videos;
            case "middle_ads":
                return EnumMainPageViewType.middle_ads;
            case "movie_list":
                return EnumMainPageViewType.movie_list;
            case "movie_list_horizontal":
                return EnumMainPageViewType.movie_list_horizontal;
            case "fashion_movies":
                return EnumMainPageViewType.fashion_movies;
            case "recommend_collection":
                return EnumMainPageViewType.recommend_collection;
            case "actor_list":
                return EnumMainPageViewType.actor_list;
            case "movie_country":
                return EnumMainPageViewType.movie_country;
            case "movie_type":
                return EnumMainPageViewType.movie_type;
            case "movie_category":
                return EnumMainPageViewType.movie_category;
            case "more_title":
                return EnumMainPageViewType.more_title;
            case "load_more":
                return EnumMainPageViewType.load_more;
            case "sorted_videos":
                return EnumMainPageViewType.sorted_videos;

            // Any value not listed above, including one the server adds later, becomes none
            // instead of throwing.
            default:
                return EnumMainPageViewType.none;
        }
    }

}
