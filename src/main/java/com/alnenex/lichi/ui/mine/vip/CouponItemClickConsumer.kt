/*
 * Handles a tap on a membership coupon. Coupons from area HZ open an outside web link fetched from
 * the view model. Coupons whose area differs from the user's show a toast naming the user's area.
 * Matching coupons jump through activityRangeHelper.
 */
package com.alnenex.lichi.ui.mine.vip

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.alnenex.lichi.ui.mine.vip.bean.VipActivityCouponData

class CouponItemClickConsumer(
    private val vipDetailsActivity: VipDetailsActivity
) : (VipActivityCouponData) -> Unit {
    override fun invoke(item: VipActivityCouponData) {
        LogUtils.d("VipDetailsActivityTag", "mVipActivityUserInfo?.areaCode ->" + vipDetailsActivity.mVipActivityUserInfo?.areaCode)
        if (item.areaCode == "HZ") {
            vipDetailsActivity.viewModel.getMedicineUrlLink()
                .observe(vipDetailsActivity.mContext as LifecycleOwner,  OutsideWebJumpConsumer(vipDetailsActivity))
            return
        }
        // A null user area also counts as a mismatch, and its name falls to the else branch, as
        // does any code other than GZ or BJ.
        if (vipDetailsActivity.mVipActivityUserInfo?.areaCode != item.areaCode) {
            val areaName = when (vipDetailsActivity.mVipActivityUserInfo?.areaCode) {
                "GZ" -> "广州"
                "BJ" -> "北京"
                else -> "上海"
            }
            ToastUtils.showShort("您的会员权益开卡地区为${areaName}商城，请前往该地区使用")
            return
        }
        vipDetailsActivity.activityRangeHelper.doJump(item.useRange, item.rangeList,  EmptyStringConsumer)
    }
}
