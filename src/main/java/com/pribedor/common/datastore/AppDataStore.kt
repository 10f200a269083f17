/*
 * Stores key-value preferences in one DataStore file named "app_pref", shared by every Context. It
 * offers suspend read and write helpers as extensions on activities and fragments, and as plain
 * functions that take the page as their first argument. Fragment forms always go through the host
 * activity, so they need an attached fragment whose host is an AppCompatActivity.
 */
package com.pribedor.common.datastore

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * 使用 Jetpack DataStore 的文件操作类
 */
val Context.dataStore by preferencesDataStore("app_pref")

/**
 * key-value 存储
 */
suspend fun <T> AppCompatActivity.prefSet(key: Preferences.Key<T>, value: T, action: (() -> Unit)? = null) {
    // The optional action runs inside the edit transform, before the new value is written to disk.
    // If the transform throws, nothing is written.
    dataStore.edit {
        it[key] = value
        action?.invoke()
    }
}

/**
 * requireActivity throws if the fragment is detached, and the cast throws if the host is not an
 * AppCompatActivity.
 */
suspend fun <T> Fragment.prefSet(key: Preferences.Key<T>, value: T, action: (() -> Unit)? = null) {
    (requireActivity() as AppCompatActivity).prefSet(key, value, action)
}

/**
 * 读取持久化的数据
 */
suspend fun <T> FragmentActivity.prefGet(key: Preferences.Key<T>, default: T): T =
    dataStore.data.map { it[key] }.first() ?: default

/**
 * Like the activity form, this reads a single snapshot with first() and returns default when the
 * key is absent.
 */
suspend fun <T> Fragment.prefGet(key: Preferences.Key<T>, default: T): T =
    (requireActivity() as AppCompatActivity).prefGet(key, default)

/**
 * The (owner, key, ...) forms of prefSet / prefGet, for callers that pass the page instead of calling on it.
 */
suspend fun <T> prefSet(owner: AppCompatActivity, key: Preferences.Key<T>, value: T) = owner.prefSet(key, value)

suspend fun <T> prefSet(owner: Fragment, key: Preferences.Key<T>, value: T) = owner.prefSet(key, value)

/**
 * Same as prefSet for a fragment, under another name.
 */
suspend fun <T> prefPut(owner: Fragment, key: Preferences.Key<T>, value: T) = owner.prefSet(key, value)

/**
 * Without the rename, this function and the prefGet extension would compile to the same static JVM
 * signature and clash.
 */
@JvmName("prefGetOf")
suspend fun <T> prefGet(owner: FragmentActivity, key: Preferences.Key<T>, default: T): T = owner.prefGet(key, default)

@JvmName("prefGetOf")
suspend fun <T> prefGet(owner: Fragment, key: Preferences.Key<T>, default: T): T = owner.prefGet(key, default)
