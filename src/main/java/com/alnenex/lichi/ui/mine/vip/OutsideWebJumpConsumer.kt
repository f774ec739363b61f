/*
 * Logs the fetched outside link and, when it is non-null, opens it through the activity's
 * GlobalJumpClickManger; a null link is ignored.
 */
package com.alnenex.lichi.ui.mine.vip

import com.blankj.utilcode.util.LogUtils

class OutsideWebJumpConsumer(
    private val vipDetailsActivity: VipDetailsActivity
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        LogUtils.d("hththt", "杭州跳转地址->$it")
        it?.let { url -> vipDetailsActivity.mGlobalJumpClickManger.goToOutSideWeb(vipDetailsActivity.mContext, url) }
    }
}
