package com.alnenex.lichi.ui.order

import com.alnenex.lichi.ui.main.home.bean.NewCouponBean

// Higher status first; within the same status, larger usable amount first.
class CouponSortOrder : (NewCouponBean, NewCouponBean) -> Int {
    /**
     * Status is compared before amount, so a status 2 coupon sorts ahead of any status 1 coupon.
     */
    override fun invoke(left: NewCouponBean, right: NewCouponBean): Int {
        return if (right.status == left.status) {
            // Amounts are truncated to Int before subtracting, so 9.9 and 9.1 compare as equal.
            right.enableUseMoney.toInt() - left.enableUseMoney.toInt()
        } else {
            right.status - left.status
        }
    }

}
