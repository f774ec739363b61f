/*
 * Handles a pay type picked in the machining-order dialog. It releases the activity's dialog, then
 * pays the order's id with the chosen type and the page's order type.
 */
package com.alnenex.lichi.ui.web

import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.ui.order.bean.MachiningOrderDetailsBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean

class MachiningPayTypeChosen(
    private val activity: WebActivity,
    private val order: MachiningOrderDetailsBean,
    private val payData: PayDialogBean?,
) : (ChoicePayTypeBean) -> Unit {
    override fun invoke(it: ChoicePayTypeBean) {
        activity.choicePayTypeForWebDialog?.release()
        // A missing order id or order type is passed as an empty string.
        activity.toPay(order.orderId ?: "", it.type, payData?.orderType ?: "")
    }
}
