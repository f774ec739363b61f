/*
 * Immutable value holder for one route entry, with five nullable string fields and data-class
 * equality and copy.
 */
package com.alnenex.lichi.ui.main.mine.bean

data class RouteInfoBean(
    /**
     * 说明
     */
    val remark: String?,
    /**
     * 配送时间
     */
    val acceptTime: String?,
    /**
     * 地点
     */
    val acceptAddress: String?,
    /**
     * 操作码
     */
    val opCode : String?,
    /**
     * 标题
     */
    val opeTitle: String?
)
