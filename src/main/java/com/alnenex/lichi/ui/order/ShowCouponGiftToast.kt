/*
 * Shows a short toast saying coupons will be gifted after the order ships.
 */
package com.alnenex.lichi.ui.order

import com.blankj.utilcode.util.ToastUtils

class ShowCouponGiftToast : () -> Unit {
    override fun invoke() {
        ToastUtils.showShort("我们会在订单发货后，给您赠送优惠券")
    }
}
