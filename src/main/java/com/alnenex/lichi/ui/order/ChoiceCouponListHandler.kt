/*
 * Builds the coupon choice dialog from a fetched coupon list, marks the coupon the activity
 * already uses as chosen, and shows the dialog.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog

class ChoiceCouponListHandler(private val activity: NewCreateOrderActivity) : (List<NewCouponBean>?) ->
Unit {

    override fun invoke(couponList: List<NewCouponBean>?) {
        val dialogCouponList: ArrayList<NewCouponBean> = ArrayList()
        // A null list leaves the dialog empty and keeps the previous userCouponNum.
        if (couponList != null) {
            dialogCouponList.addAll(couponList)
            for ((index, value) in dialogCouponList.withIndex()) {
                // Coupons are matched by id against couponData; if no id matches, userCouponNum
                // keeps its earlier value, which must be non-null for the !! below.
                if (value.id == activity.couponData?.id) {
                    activity.viewModel.userCouponNum.value = index
                    value.isChoice = true
                }
            }
        }
        activity.choiceCouponDialog = ChoiceCouponForOrderDialog(
            activity.mContext,
            dialogCouponList,
            activity.viewModel.userCouponNum.value!!,
            activity.isHaveNewCoupon,
            activity.mShopCartPromotionBean
        )
        activity.choiceCouponDialog?.setCallBack(ChoiceCouponCallBack(activity))
        activity.choiceCouponDialog?.show()
    }
}
