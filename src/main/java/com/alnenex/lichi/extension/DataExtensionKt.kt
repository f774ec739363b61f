/*
 * List helpers: a null-tolerant equality check that logs its result, and emptiness checks that
 * treat null as empty.
 */
@file:JvmName("DataExtensionKt")

package com.alnenex.lichi.extension

import com.blankj.utilcode.util.LogUtils

// 给 List 扩展一个判断宽度是否相同的方法
fun List<Any?>?.isSameWidth(otherData: List<Any?>?): Boolean {
    // Two null lists also give false.
    if (this == null || otherData == null)
        return false
    return if (this.size != otherData.size) {
        false  // 数据长度不相同直接返回
    } else {
        // Equal sizes still need equal elements in the same order.
        val isSame = this == otherData
        LogUtils.e("isSameWidth", "isSame->$isSame")
        isSame
    }
}

fun List<*>?.notEmpty(): Boolean {
    return (this?.size ?: 0) > 0
}

fun ArrayList<*>?.notEmpty(): Boolean {
    return (this?.size ?: 0) > 0
}
