package com.pribedor.tv.presenter

import androidx.viewbinding.ViewBinding

/**
 * GridPresenterAdapter 这里是创建一个AppGridPresenterAdapter对象
 * @param spanCount 具体有多少列
 * @param spaceWidth Item之间间隔
 */
fun <B : ViewBinding, T : Any> createGridPresenterAdapter(
    spanCount: Int,
    spaceWidth: Int,
    action: AppGridPresenterAdapter<T, B>.() -> Unit
) =
    AppGridPresenterAdapter<T, B>(
        spanCount,
        spaceWidth
    ).apply { action() }
