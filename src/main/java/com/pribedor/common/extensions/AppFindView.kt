/*
 * Short id lookups on a View or a leanback Presenter.ViewHolder, each cast to a specific widget
 * type.
 */
package com.pribedor.common.extensions

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.leanback.widget.Presenter

fun View.findView(rid: Int): View = findViewById<View>(rid)

/**
 * Unlike findView, this returns the platform type, so a missing id can be handled as null.
 */
fun View.findViewOrNull(rid: Int) = this.findViewById<View>(rid)
/**
 * A missing id or a view of another type makes the cast throw.
 */
fun View.findTextView(rid: Int) = findViewById<View>(rid) as TextView
fun View.findButton(rid: Int) = findViewById<View>(rid) as Button
fun View.findImageView(rid: Int) = findViewById<ImageView>(rid)
fun View.findLinearLayout(rid: Int) = findViewById<View>(rid) as LinearLayout
fun View.findRelativeLayout(rid: Int) = findViewById<View>(rid) as RelativeLayout
fun Presenter.ViewHolder.findView(rid: Int): View = view.findViewById<View>(rid)
fun Presenter.ViewHolder.imageView(rid: Int) = findView(rid) as ImageView
fun Presenter.ViewHolder.textView(rid: Int) = findView(rid) as TextView
