/*
 * One document linked to an order by orderId, holding its name, type and image path.
 */
package com.alnenex.lichi.ui.order.bean

data class WorkOrderDoc(
    val createTime: String?,
    val docName: String?,
    val docType: Int?,
    val id: Int?,
    val imgPath: String?,
    val orderId: String?,
    val pngFlag: Int?,
    val sortNo: Int?
)
