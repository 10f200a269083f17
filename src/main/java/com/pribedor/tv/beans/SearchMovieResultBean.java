/*
 * Search result split into an actor list and a movie list.
 */
package com.pribedor.tv.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class SearchMovieResultBean {

    public List<ActorListBean> actors;
    public List<ItemVideoBean> movies;
}
