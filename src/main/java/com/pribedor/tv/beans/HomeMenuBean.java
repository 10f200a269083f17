/*
 * A home menu entry: two int image ids, a title, a selection flag and a click handler.
 */
package com.pribedor.tv.beans;

import android.view.View;

public class HomeMenuBean {

    public int image;
    public int image_default;

    public String title;

    public boolean selected;

    public View.OnClickListener clickListener;

}
