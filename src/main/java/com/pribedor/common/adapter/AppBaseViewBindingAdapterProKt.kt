package com.pribedor.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 *
 * Description:RecyclerView的Adapter构建工具类
 *
 * 使用[ViewBinding] 或者 [DataBinding]方式构建一个具备高扩展性的[RecyclerView.Adapter]
 *
 */

/**
 *
 * 使用[DataBinding]的方式构造一个高扩展性[RecyclerView.Adapter]
 *
 * @param data 这个[RecyclerView]需要的数据源
 * @param inflate 这个参数是对应布局layout的ViewBinding或者DataBinding对应的inflate函数。
 * @param action 内部函数，使用链式调用方式在[AppBaseViewBindingAdapterPro]类中书写自定义函数
 *
 */
inline fun <reified B : ViewBinding, reified T : Any> createViewBindingRecyclerAdapterPro(
    data: List<T> = emptyList(),
    noinline inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    action: AppBaseViewBindingAdapterPro<T, B>.() -> Unit = {}
): AppBaseViewBindingAdapterPro<T, B> =
    AppBaseViewBindingAdapterPro(data, inflate).apply(action)

/**
 *
 * 使用[ViewBinding]的方式构造一个高扩展性[RecyclerView.Adapter]
 *
 * @param data 这个[RecyclerView]需要的数据源
 */
inline fun <reified T : Any> createViewBindingRecyclerAdapterPro(
    data: List<T> = emptyList(),
    action: AppBaseViewBindingAdapterPro<T, ViewBinding>.() -> Unit = {}
): AppBaseViewBindingAdapterPro<T, ViewBinding> =
    AppBaseViewBindingAdapterPro<T, ViewBinding>(data).apply(action)
