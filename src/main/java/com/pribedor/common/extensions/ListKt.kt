/*
 * Copies any List, element by element, into a new mutable ArrayList.
 */
package com.pribedor.common.extensions

import java.util.ArrayList

fun <T> List<T>.toArrayList(): ArrayList<T> {
    val ret = ArrayList<T>()
    this.forEach {
        ret.add(it)
    }
    return ret
}
