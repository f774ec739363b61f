/*
 * A read-only snapshot of one order, with its consignee, patient, products, imaging records,
 * status and timestamps, where every field is nullable.
 */
package com.alnenex.lichi.ui.order.bean

/**
 * The elements of orderSendOutExpressList are typed Any and must be cast before use; amounts and
 * times stay as unparsed strings.
 */
data class MachiningOrderDetailsBean(
    val consigneeInfo: ConsigneeInfo?,
    val createTime: String?,
    val mailingWay: String?,
    val modelMailing: String?,
    val orderAmount: String?,
    val orderId: String?,
    val orderImagingList: MutableList<OrderImaging>?,
    val orderProductList: MutableList<OrderProduct>?,
    val orderSendOutExpressList: List<Any>?,
    val orderStatus: String?,
    val orderStatusName: String?,
    val patientInfo: PatientInfo?,
    val submitOrderTime: String?,
    val updateTime: String?,
    val userMobile: String?,
    val userName: String?
)
