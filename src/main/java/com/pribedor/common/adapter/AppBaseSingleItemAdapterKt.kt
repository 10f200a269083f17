/*
 * Three builders of AppBaseSingleItemAdapter, one per calling place: a Context receiver, a
 * Fragment receiver and a plain function for Java. Each passes isFullSpanItem to the constructor
 * and runs action on the new adapter before returning it.
 */
package com.pribedor.common.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Builds an [AppBaseSingleItemAdapter]; the callbacks set in action, at least onCreate, are in place before it is
 * returned.
 */
fun <B : ViewBinding> Context.createSingleItemRecyclerAdapter(
    isFullSpanItem: Boolean = true,
    action: AppBaseSingleItemAdapter<B>.() -> Unit
): AppBaseSingleItemAdapter<B> = AppBaseSingleItemAdapter<B>(isFullSpanItem).apply(action)

fun <B : ViewBinding> Fragment.createSingleItemRecyclerAdapter(
    isFullSpanItem: Boolean = true,
    action: AppBaseSingleItemAdapter<B>.() -> Unit
): AppBaseSingleItemAdapter<B> = AppBaseSingleItemAdapter<B>(isFullSpanItem).apply(action)

/**
 * Without the JvmName, this function would compile to the same static signature as the Context
 * extension, because the extension's receiver becomes its first parameter.
 */
@JvmName("createSingleItemRecyclerAdapterOn")
fun <B : ViewBinding> createSingleItemRecyclerAdapter(
    context: Context,
    isFullSpanItem: Boolean = true,
    action: AppBaseSingleItemAdapter<B>.() -> Unit
): AppBaseSingleItemAdapter<B> = context.createSingleItemRecyclerAdapter(isFullSpanItem, action)
