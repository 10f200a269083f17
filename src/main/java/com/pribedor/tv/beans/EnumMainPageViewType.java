/*
 * Lists the main page section kinds. MainPageMultiEntity.getShow_type maps view_type strings to
 * these constants and uses none for any unmatched value.
 */
package com.pribedor.tv.beans;

public enum EnumMainPageViewType {

    none,
    top_banner,
    top_menu,
    short_top_menu,
    the_month_videos,
    circular_movies,
    latest_videos,
    middle_ads,
    movie_list,
    movie_list_horizontal,
    fashion_movies,
    recommend_collection,
    actor_list,
    movie_country,
    movie_type,
    movie_category,
    more_title,
    load_more,
    sorted_videos

}
