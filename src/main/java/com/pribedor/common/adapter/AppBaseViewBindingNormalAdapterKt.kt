package com.pribedor.common.adapter

import androidx.viewbinding.ViewBinding

/**
 *
 * 构建一个自定义的[RecyclerView.Adapter]
 *
 * @param data 预设数据
 * @param action 内部函数，使用链式调用方式在[AppBaseViewBindingNormalAdapter]类中书写自定义函数
 *
 * <br/>
 *
 * ```
 * val adapter = createViewBindingRecyclerNormalAdapter<ItemTestBinding, String>(arrayListOf("hhh","123","456")){
 *              this.onBindViewHolder { holder, position, data ->
 *                  holder.binding.textview.text = data
 *              }
 *              this.onCreate { inflater, parent ->
 *                  return@onCreate ItemTestBinding.inflate(inflater, parent, false)
 *              }
 *          }
 * ```
 *
 *
 *
 */
inline fun <reified B : ViewBinding, reified T> createViewBindingRecyclerNormalAdapter(
    data: ArrayList<T> = arrayListOf(),
    action: AppBaseViewBindingNormalAdapter<T, B>.() -> Unit
): AppBaseViewBindingNormalAdapter<T, B> =
    AppBaseViewBindingNormalAdapter<T, B>(data).apply(action)
