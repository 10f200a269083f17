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
    // The action runs inside the edit transaction, before the write is committed.
    dataStore.edit {
        it[key] = value
        action?.invoke()
    }
}

suspend fun <T> Fragment.prefSet(key: Preferences.Key<T>, value: T, action: (() -> Unit)? = null) {
    (requireActivity() as AppCompatActivity).prefSet(key, value, action)
}

/**
 * 读取持久化的数据
 */
suspend fun <T> FragmentActivity.prefGet(key: Preferences.Key<T>, default: T): T =
    dataStore.data.map { it[key] }.first() ?: default

/**
 * Throws if the fragment is detached or its host is not an AppCompatActivity. A missing key
 * returns default.
 */
suspend fun <T> Fragment.prefGet(key: Preferences.Key<T>, default: T): T =
    (requireActivity() as AppCompatActivity).prefGet(key, default)
