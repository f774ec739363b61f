/*
 * Carries the inputs for creating an order in one mutable object: receiver contact, payment,
 * invoice and channel choices, coupon, goods, promotion and group lists, and numeric or boolean
 * flags. Implementing Serializable lets the whole object go through Java object serialization.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

/**
 * Every field from giftStatus onward has a default, so callers may omit them, while the nullable
 * lists default to nothing and must be passed.
 */
data class CreateOrderInputData(
    var userId: String?,
    var remark: String?,
    var recTel: String?,
    var recName: String?,
    var recAddr: String?,
    var payType: String?,
    var invoiceType: String?, //发票类型
    var invoiceId: String?, //发票id
    var channel: String?,
    var couponList: MutableList<CouponBean>?,
    var disableCoupon: Boolean,
    var detailList: MutableList<GoodsDetailsBean>?,
    var prmList: MutableList<PrmDataList>?,
    var activityDetailList: MutableList<GroupDetailsBean>?,
    var group: GroupBean?,
    var certificateType: String,
    var useIntegral: String,
    var expressFeeFromQuery: Boolean,
    var giftStatus: Int = 0,   //是否有赠品
    var agentPayTag: String = "0", //代付标识
    var useMaxCoupon: Boolean = false,
    var seckill: Int = 0,
    var isimmediatelyBuy: Int = 0,

    var rpbl: Boolean = false,
    var groupId: String = "",
    var roundId: String = "",
    var organizerId: String = "",
    var liveInCart: Int = 0,
    var inCart: Int = 0,
    var iwebActiviy: Boolean = false,
    var activityId: String = ""

) : Serializable {
}
