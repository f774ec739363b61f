/*
 * Pushes a received gift-detail bean, possibly null, into the activity's benefits adapter, then
 * refreshes the whole list so it redraws.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.ui.mine.vip.bean.VipGiftDetailBean

class GiftDetailConsumer(
    private val vipDetailsActivity: VipDetailsActivity
) : (VipGiftDetailBean?) -> Unit {
    override fun invoke(mVipGiftDetailBean: VipGiftDetailBean?) {
        vipDetailsActivity.mVipQuanYiAdapter.mVipGiftDetailBean = mVipGiftDetailBean
        vipDetailsActivity.mVipQuanYiAdapter.notifyDataSetChanged()

    }
}
