/*
 * Holds one order line as an immutable record: product identity, prices, quantities, booking and
 * billing status flags, and optional compose details, tips and coupon data.
 */
package com.alnenex.lichi.ui.order.bean

import com.alnenex.lichi.ui.main.cart.bean.BuyPointCouponData

/**
 * Only the last four properties accept null, and equality and hashCode cover every property,
 * including the current contents of the mutable composeDetailList.
 */
data class OrderItem(
    val enqFlag: Int,
    val orderId: String,
    val paymentPrice: Double, //商品实付金额
    val pdCode: String,
    val pdModel: String,
    val bookingStatus: Int,
    val separateBillStatus: Int,    //是否分账的标识
    val pdcode: String,
    val price: Double,
    val productImgPath: String,
    val medicalInsuranceNo: String,
    val productName: String,
    val productSku: String,
    val hintReg: Boolean,
    val nonMedicalNonDisinfection: Boolean,
    val sourceComposeQuantity: Int,
    val quantity: Int,
    val type: Int,
    val composeDetailList: ArrayList<ComposeDetailBean>?,
    val showTips: String?,
    val satisfiedTips: List<BuyPointCouponData>?,
    val tag114Name:String?
)
