/*
 * Order coupon dialog callback: confirm applies the choice and recalculates only if
 * couponUseIsChange reports a change, and dismisses either way. getNewCoupon does nothing.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean
import com.alnenex.lichi.view.dialog.ChoiceCouponForOrderDialog

class ChoiceCouponCallBack(private val fragment: MainCartFragment) : ChoiceCouponForOrderDialog.CallBack {

    override fun getNewCoupon() {
    }

    /**
     * @param couponNum 为-1时表示不使用优惠券
     */
    override fun confirm(coupon: NewCouponBean?, couponNum: Int) {
        if (fragment.couponUseIsChange(coupon, couponNum)) {     //只有选择发生变化时才处理
            fragment.setUseCouponData(couponNum, coupon)
            // Only -1 sets disableCoupon; any other couponNum, including 0, clears it.
            fragment.disableCoupon = couponNum == -1
            fragment.getShopCartPromotion()
        }
        fragment.choiceCouponDialog?.dismiss()
    }
}
