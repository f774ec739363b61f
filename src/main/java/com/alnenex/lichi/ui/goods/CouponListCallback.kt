/*
 * Replaces the view model's coupon list and updates the screen: with coupons it refreshes an open
 * dialog and shows the card, and without them it closes the dialog.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.ui.main.home.bean.GoodsDetailsCouponBean

class CouponListCallback(
    private val activity: GoodsDetailsActivity
) : (GoodsDetailsCouponBean?) -> Unit {
    override fun invoke(bean: GoodsDetailsCouponBean?) {
        // A null bean or null list leaves the current coupons untouched.
        val list = bean?.list ?: return
        activity.viewModel.skuCouponList.clear()
        activity.viewModel.skuCouponList.addAll(list)
        if (activity.viewModel.skuCouponList.size > 0) {
            if (activity.couponDialog?.isShowing == true) {
                activity.couponDialog?.refreshList(list)
            }
            activity.showCouponCard()
        } else {
            if (activity.couponDialog?.isShowing == true) {
                activity.couponDialog?.dismiss()
            }
            // This is always false here, since the list is empty in this branch.
            activity.showCouponView(activity.viewModel.skuCouponList.size > 0)
        }
    }
}
