/*
 * Releases the open pay dialog and pays with the chosen type, using the activity's own orderId
 * rather than an id from an order bean.
 */
package com.alnenex.lichi.ui.web

import com.alnenex.lichi.helper.ChoicePayTypeBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean

class MaintenancePayTypeChosen(
    private val activity: WebActivity,
    private val payData: PayDialogBean?,
) : (ChoicePayTypeBean) -> Unit {
    override fun invoke(it: ChoicePayTypeBean) {
        activity.choicePayTypeForWebDialog?.release()
        activity.toPay(activity.orderId, it.type, payData?.orderType ?: "")
    }
}
