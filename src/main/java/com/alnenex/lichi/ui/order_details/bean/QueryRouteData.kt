/*
 * One route step; Serializable, so a QueryRouteBean holding it can be serialized.
 */
package com.alnenex.lichi.ui.order_details.bean

import java.io.Serializable

data class QueryRouteData(
    val acceptAddress: String,
    val acceptTime: String,
    var opCode: Int,
    var opeTitle:String,
    val remark: String

): Serializable
