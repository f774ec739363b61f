/*
 * Relays the coupon picker dialog's events to the order activity: confirm applies a changed
 * selection, and a request for new coupons fetches auto coupons for NewCouponResultHandler.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog

class ChoiceCouponCallBack(private val activity: NewCreateOrderActivity) :
    ChoiceCouponForOrderDialog.CallBack {
    override fun confirm(coupon: NewCouponBean?, couponNum: Int) {
        if (activity.couponUseIsChange(coupon, couponNum)) {
            activity.setUseCouponData(couponNum, coupon)
            // Index -1 sets disableCoupon; any other index clears it.
            activity.disableCoupon = couponNum == -1
            activity.couponPick()
        }
        // The dialog is dismissed even when the selection is unchanged.
        activity.choiceCouponDialog?.dismiss()
    }

    override fun getNewCoupon() {
        activity.viewModel.getAutoCoupon().observe(
            activity.mContext,
            NewCouponResultHandler(activity)::invoke
        )
    }
}
