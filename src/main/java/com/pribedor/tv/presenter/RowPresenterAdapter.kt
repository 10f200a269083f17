package com.pribedor.tv.presenter

import androidx.viewbinding.ViewBinding

/**
 * Returns a new AppRowPresenterAdapter after running the block on it. The block must register
 * onCreate.
 */
fun <B : ViewBinding, T> createRowPresenterAdapter(action: AppRowPresenterAdapter<T, B>.() -> Unit) =
    AppRowPresenterAdapter<T, B>()
        .apply {
            action()
        }
