/*
 * Takes a coupon list, preselects the coupon that the cart promotion data already applied, and
 * then passes the list to showCouponHint.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

class HaveNewCouponListHandler(private val activity: NewCreateOrderActivity) : (List<NewCouponBean>?) ->
Unit {

    override fun invoke(couponList: List<NewCouponBean>?) {
        val dialogCouponList: ArrayList<NewCouponBean> = ArrayList()
        if (couponList != null) {
            dialogCouponList.addAll(couponList)
        }
        val mShopCartPromotionBean = activity.mShopCartPromotionBean
        mShopCartPromotionBean?.let {
            mShopCartPromotionBean.couponOrderDTOReturn?.let {
                // Only the first coupon of couponOrderDTOReturn is matched; a missing or empty
                // list skips preselection.
                if ((mShopCartPromotionBean.couponOrderDTOReturn?.couponList?.size ?: 0) > 0) {
                    val couponId: String? =
                        mShopCartPromotionBean.couponOrderDTOReturn?.couponList!![0].id
                    // The loop keeps going after a match, so if ids repeat, the last matching
                    // index is the one passed to setUseCouponData.
                    for ((index, value) in dialogCouponList.withIndex()) {
                        if (couponId == value.id) {
                            activity.setUseCouponData(index, value)
                        }
                    }
                }
            }
        }
        activity.showCouponHint(dialogCouponList)
    }
}
