/*
 * Groups a titled list of ItemVideoBean episodes with one selection flag.
 */
package com.pribedor.common.beans;

import java.util.List;

public class EpisodeGroupBean {
    public String title;
    public boolean selected;
    public List<ItemVideoBean> episodes;
}
