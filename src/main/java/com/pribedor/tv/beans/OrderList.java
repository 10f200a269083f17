/*
 * Describes one order: a product name and description in two languages; price, old price, amount
 * and freight fee as doubles; status and refund text; and a nested tv_box bean. Plain field names
 * are the JSON keys.
 */
package com.pribedor.tv.beans;

import com.pribedor.common.beans.CommonBean;

public class OrderList {

    public String app_id;
    public int id;
    public String name;
    public String cn_name;
    public double price;
    public double old_price;
    public String image;
    public double amount;
    public double freight_fee;
    public boolean is_remove;
    public String description;
    public String created_at;
    public String updated_at;
    public String deleted_at;
    public String refund_warning;
    public String cn_description;
    public String status_str;

    public CommonBean tv_box;

}
