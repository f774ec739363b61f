/*
 * Once the user account loads, stores the user id and vip data, then opens the AI screen with
 * skuNowBean's current value.
 */
package com.alnenex.lichi.ui.goods

import com.example.module_core.utils.UserUtils
import com.alnenex.lichi.ui.ai.AiActivity
import com.alnenex.lichi.ui.main.mine.bean.UserAccountBean

class UserAccountCallback(
    private val activity: GoodsDetailsActivity
) : (UserAccountBean?) -> Unit {
    override fun invoke(bean: UserAccountBean?) {
        // A missing vipStatus is stored as 0.
        UserUtils.getInstance().setRealUserId(bean?.userId, bean?.vipStatus ?: 0, bean?.vipExpire)
        AiActivity.startActivity(activity.mContext, activity.viewModel.skuNowBean.value)
    }
}
