/*
 * Lightweight list item; selected and vip are boxed Booleans that can be null, unlike the
 * primitive downloaded.
 */
package com.pribedor.common.beans;

public class CommonItem {
    public int id;
    public String title;
    public String image;
    public String name;
    public Boolean selected;
    public int progress;
    public Boolean vip;

    public boolean downloaded;
}
