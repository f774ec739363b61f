/*
 * Opens the payment-method dialog for a membership order, binding the order into
 * PayTypeSelectedConsumer so the chosen method reaches the activity's toPay.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.ui.mine.vip.bean.VipOrderHandlerBean
import com.alnenex.lichi.view.dialog.ChoicePayTypeDialog

class ChoicePayTypeShower(
    private val vipDetailsActivity: VipDetailsActivity
) : (VipOrderHandlerBean?) -> Unit {
    override fun invoke(it: VipOrderHandlerBean?) {
        if (it == null) {
            return
        }
        //会员订单支付
        if (vipDetailsActivity.choicePayTypeDialog?.isShowing == true) return
        // Resets the selection to the first listed method on every open, so choicePayTypeList must
        // be non-empty. A dialog that is already showing returns just above, so repeated emissions
        // don't stack dialogs.
        vipDetailsActivity.viewModel.choicePayType.value = vipDetailsActivity.viewModel.choicePayTypeList[0]
        //选择支付方式
        vipDetailsActivity.choicePayTypeDialog =
            ChoicePayTypeDialog(vipDetailsActivity.mContext, vipDetailsActivity.viewModel.choicePayTypeList,
                vipDetailsActivity.viewModel.choicePayType.value, PayTypeSelectedConsumer(vipDetailsActivity, it)
            )
        vipDetailsActivity.choicePayTypeDialog?.show()
    }
}
