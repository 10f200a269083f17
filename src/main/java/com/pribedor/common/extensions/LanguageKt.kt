/*
 * ug() returns its argument when isUg() is true, zh() when it is false, and otherwise the
 * receiver.
 */
package com.pribedor.common.extensions

fun String.ug(ug: String) = if (isUg()) ug else this

fun String.zh(zh: String) = if (!isUg()) zh else this
