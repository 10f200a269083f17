/*
 * Holds a top category's title and whether it is currently selected.
 */
package com.pribedor.kino.entity

class HomeTopCategory {
    var title: String = ""
    var selected=false
}
