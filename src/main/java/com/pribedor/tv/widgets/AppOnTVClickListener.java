/*
 * A callback type with one no-argument onClick method.
 */
package com.pribedor.tv.widgets;

public interface AppOnTVClickListener {
    void onClick();
}
