/*
 * An error report type option with a title and selected and focused flags.
 */
package com.pribedor.tv.beans;

public class ErrReportErrType {

    public String type;
    public String title;

    public boolean selected;

    public boolean focused;
}
