/*
 * Bundles SKU details, group-buy details, points, coupons and promotions with option flags and ids
 * into one mutable data class that has value equality and copy().
 */
package com.alnenex.lichi.ui.main.cart.bean

import com.alnenex.lichi.ui.order.bean.AddressListBean
import com.alnenex.lichi.ui.order.bean.CouponBean
import com.alnenex.lichi.ui.order.bean.GoodsDetailsBean
import com.alnenex.lichi.ui.order.bean.GroupDetailsBean
import com.alnenex.lichi.ui.order.bean.PrmDataList

/**
 * Only prmList and userAddr may be null; the flags, channel and ids fall back to their defaults
 * when a caller leaves them out.
 */
data class ShopGetGroupBean(
    //单品sku信息
    var detailList: List<GoodsDetailsBean>,
    //拼团返回data
    var activityDetailList: List<GroupDetailsBean>,
    var useIntegral: String,
    //优惠券
    var couponList: ArrayList<CouponBean>,
    //促销活动
    var prmList: ArrayList<PrmDataList>?,
    var disableCoupon: Boolean = false,
    var useMaxCoupon: Boolean = true,
    var expressFeeFromQuery: Boolean = false,
    var channel: String = "app",
    var userAddr: AddressListBean? = null,
    var groupId: String = "",
    var roundId: String = ""
)
