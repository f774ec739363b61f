/*
 * Holds a consignee's name, mobile and address parts, any of which may be null.
 */
package com.alnenex.lichi.ui.order.bean

data class ConsigneeInfo(
    val addr: String?,
    val city: String?,
    val county: String?,
    val detailAddr: String?,
    val mobile: String?,
    val name: String?,
    val province: String?
)
