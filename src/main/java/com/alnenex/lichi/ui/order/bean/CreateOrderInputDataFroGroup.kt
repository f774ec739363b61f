package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

/**
 *  描述：生成订单时的输入数据
 *
 */
data class CreateOrderInputDataFroGroup(
    var userId: String?,
    var remark: String?,
    var recTel: String?,
    var recName: String?,
    var recAddr: String?,
    var payType: String?,
    var invoiceType: String?,
    var invoiceId: String?,
    var channel: String?,
    var couponList: List<CouponBean>?,
    var detailList: List<GoodsDetailsBean>?,
    var activityDetailList: List<GroupDetailsBean>?,
    var group: GroupBean?,
    var certificateType: String,
    var useMaxCoupon: Boolean = false
) : Serializable
