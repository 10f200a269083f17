/*
 * Holds a month's hot video section as a list of Items tabs, each with titles, a flag id, a
 * selected flag and its own movies.
 */
package com.pribedor.tv.beans;

import com.pribedor.common.beans.ItemVideoBean;

import java.util.List;

public class TheMonthHotVideosBean {

    public String title;
    public String title_cn;
    public String month;
    public List<Items> items;

    public static class Items {
        public String title;
        public String title_cn;
        public int flag_id;

        public boolean selected;
        public List<ItemVideoBean> movies;
    }
}
