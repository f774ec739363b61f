/*
 * Compares items with equals for DiffUtil. Item identity and content use the same test, so an item
 * whose fields changed counts as a different item. DiffUtil then reports it as a removal plus an
 * insertion, never as a change.
 */
package com.alnenex.lichi.ui.main.home.utils

import androidx.recyclerview.widget.DiffUtil

/**
 * 列表新旧数据的差异比较：同一位置的数据相等（data class 的 equals）即视为同一项且内容未变
 */
class AdapterDiffCallBack<T>(private val oldList: List<T>, private val newList: List<T>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
