/*
 * Callback from the payment-method dialog that pairs the chosen method's type with the order
 * captured at construction and calls the activity's toPay.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.ui.mine.vip.bean.VipOrderHandlerBean

class PayTypeSelectedConsumer(
    private val vipDetailsActivity: VipDetailsActivity,
    private val it: VipOrderHandlerBean
) : (ChoicePayTypeBean) -> Unit {
    override fun invoke(choicePayTypeBean: ChoicePayTypeBean) {
        //支付回调
        vipDetailsActivity.toPay(it.orderId, choicePayTypeBean.type)
    }

}
