/*
 * Holds one course order record as mostly nullable string fields and derives display values from
 * it on each read. These are a formatted total of quantity times unit price, plus on-sale,
 * purchasable and free flags taken from integer codes. An item is purchasable when saleStatus is 1
 * and either stockLimit is not 1 or stockAvailable is above zero.
 */
package com.alnenex.lichi.ui.find.bean

import com.alnenex.common.utils.DoubleUtils
import com.alnenex.lichi.extension.toPrice

/**
 * Numeric amounts stay strings here and are parsed only when totalPrice is read.
 */
data class CourseOrderListData(
    val orderId: String?,
    val productId: String?,
    val orderStatus: String?,
    val createdTime: String?,
    val clinic: String?,
    val userMobile: String?,//手机
    val productMainImg: String?,
    val productSku: String?,
    val productName: String?,
    val typeName: String?,
    val productStartTime: String?,
    val productAddress: String?,
    val productPrice: String?,
    val orderAmount: String?,
    val sourceRegion: String?,
    val productType: String?,
    val labelName: String?,
    val quantity: String?,
    val registerUserName: String?,
    val registerUserMobile: String?,
    val recommendUseName: String?,
    val registerRemark: String?,
    val payTime: String?,
    val payType: String?,
    val payPrice: String?,
    val companyAccountName: String?,
    val companyAccount: String?,
    val companyBankName: String?,
    val companyBankNo: String?,
    val refundStatus: String?,
    val stockLimit: Int,
    val stockAvailable: Int,
    val saleStatus: Int,
    val refundType: String?,
    val refundRemark: String?,
    val id: String?,
    val payNo: String?,
    val payOutTradeNo: String?,
    val invoiceName: String?,
    val invoiceType: String?,//发票抬头类型
    val invoiceTitle: String?,
    val invoiceTypeName: String?,
    val taxNumber: String?,//纳税人识别号
    val invoicingStatus: Int,
    val zeroFlag: Int,
) {
    //总价(数量×单价)
    val totalPrice: String
        get() {
            val num = quantity?.toDouble() ?: 1.0
            // A null price yields zero, so the total becomes zero.
            val price = productPrice?.toDouble() ?: 0.0
            // For quantity "3" and price "19.9", DoubleUtils.mul receives 3.0 and 19.9, and its
            // result's string goes through toPrice.
            return DoubleUtils.mul(num, price).toString().toPrice()
        }

    //是否在售
    val isSale: Boolean get() = saleStatus == 1

    //是否可购买(在售并有库存)
    val isCanBuy: Boolean get() = saleStatus == 1 && (stockLimit != 1 || stockAvailable > 0)

    //是否免费
    val isFree: Boolean get() = zeroFlag == 1
}
