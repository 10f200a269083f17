/*
 * Bundles the VIP page payload: the current user, the purchasable plans, permission entries and
 * warning lines. Each is a static nested class whose field names are the JSON keys, so Gson can
 * build them without an outer VipList.
 */
package com.pribedor.tv.beans;

import java.util.List;

public class VipList {

    public UserBean user;
    public List<VipListBean> vip_list;
    public List<PermissionsBean> permissions;
    public List<WarningsBean> warnings;

    public static class UserBean {

        public int id;
        public String name;
        public String avatar;
        public String open_vip_date;
        public float balance;
        public float today_income;
        public float all_income;
        public float all_withdraw;
        public String created_at;
        public String updated_at;
        public String vip_expiration_date;
        /**
         * Primitive boolean, so a missing vip_is_valid key reads as false.
         */
        public boolean vip_is_valid;
        public String vip_day_title;
        public int inviter_id;
        public int vip_day;
        public String last_client_info;
    }

    public static class VipListBean {

        public int id;
        public String name;
        public int duration;
        public double price;
        public String tips;
        public boolean entrust_mode;
        /**
         * entrust_price1 and entrust_price are independent floats; nothing here computes one from
         * the other.
         */
        public float entrust_price1;
        public float entrust_price;
        public String entrust_tips;
        public String updated_at;
        public String created_at;
        public double old_price;
        /**
         * A separate display string next to the numeric old_price; the two are not kept in step
         * here.
         */
        public String old_price_str;
        /**
         * After parsing this stays false unless the JSON has a selected key.
         */
        public boolean selected;

        public String cn_name;
        public String cn_tips;
        public String cn_entrust_tips;
    }

    public static class PermissionsBean {

        public String title;
        public String cn_title;
        public String preview_image;
        public String image;
    }

    public static class WarningsBean {

        public String title;
        public String cn_title;
    }
}
