/*
 * Visibility, click and layout-direction helpers for View. All visibility helpers just write
 * visibility, and they differ in whether "off" means INVISIBLE or GONE.
 */
package com.pribedor.common.extensions

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.click(x: (View)->Unit) {
    setOnClickListener {
        x(it)
    }
}

/**
 * The first click on an unfocused view only moves focus to it, and the action runs on a later
 * click while the view holds focus.
 */
fun View.tvClick(x: (View)->Unit) {
    setOnClickListener {
        if(isFocused) {
            x(it)
        } else {
            requestFocus()
        }
    }
}

/**
 * Setting false makes the view INVISIBLE, so it keeps its layout space. The getter is true only
 * for VISIBLE, so a GONE view reads false.
 */
var View.visiable: Boolean
    set(value) {
        if (value) {
            visibility = View.VISIBLE
        } else {
            visibility = View.INVISIBLE
        }
    }
    get() {
        return visibility == View.VISIBLE
    }

// Setting true sets the view GONE, false shows it; reading reports whether it is GONE
var View.gone: Boolean
    set(value) {
        if (value) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
        }
    }
    get() {
        return visibility == View.GONE
    }

/**
 * The view lays out right-to-left when isUg() is true and left-to-right otherwise.
 */
fun View.initAppDirection() {
    if(isUg()) {
        layoutDirection = View.LAYOUT_DIRECTION_RTL
    } else {
        layoutDirection = View.LAYOUT_DIRECTION_LTR
    }
}
