/*
 * One VIP purchase record; validity comes both as a nullable Boolean and as a string.
 */
package com.pribedor.tv.beans;

public class BuyVipHistory {

    public String amount;
    public String vip_name;
    public String cn_vip_name;
    public String buy_time;
    public String duration;
    public Boolean is_valid;
    public String valid;

}
