/*
 * One goods line given by SKU and payment price as strings; type may be omitted.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class CouponInputGoodsData(
    var productSku: String,
    var paymentPrice: String,
    var type: String = ""
) : Serializable {

}
