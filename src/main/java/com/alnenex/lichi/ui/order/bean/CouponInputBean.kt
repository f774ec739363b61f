/*
 * Holds a total, optional coupon list, integral, user id, an express-fee flag and goods lines, all
 * Serializable so nested lines serialize too.
 */
package com.alnenex.lichi.ui.order.bean

import java.io.Serializable

data class CouponInputBean (
    var total: String?,
    var couponList: MutableList<CouponBean>?,
    var integral: String,
    var userId: String,
    var expressFeeFromQuery: Boolean,
    var detailList: ArrayList<CouponInputGoodsData>
) : Serializable {

}
