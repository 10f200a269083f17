package com.pribedor.tv.presenter

import androidx.viewbinding.ViewBinding

/**
 * Builds an AppRowHeaderPresenterAdapter and runs the block on it to register callbacks before
 * returning it.
 */
fun <B : ViewBinding, T> createRowHeaderPresenterAdapter(action: AppRowHeaderPresenterAdapter<T, B>.() -> Unit) =
    AppRowHeaderPresenterAdapter<T, B>()
        .apply {
            action()
        }
