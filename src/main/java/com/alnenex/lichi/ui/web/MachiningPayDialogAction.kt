/*
 * Callback that opens the activity's pay-type dialog for a loaded machining order, showing its
 * amount and product count. The pick is handed to MachiningPayTypeChosen, which reads the same
 * dialog field back from the activity.
 */
package com.alnenex.lichi.ui.web

import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.ui.order.bean.MachiningOrderDetailsBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean
import com.alnenex.lichi.view.dialog.ChoicePayTypeForWebNewDialog

class MachiningPayDialogAction(
    private val activity: WebActivity,
    private val payData: PayDialogBean?,
) : (MachiningOrderDetailsBean?) -> Unit {
    override fun invoke(bean: MachiningOrderDetailsBean?) {
        // A null order does nothing.
        if (bean != null) {
            // Repeated callbacks would otherwise stack a second dialog on top of the one already
            // showing.
            if (activity.choicePayTypeForWebDialog != null && activity.choicePayTypeForWebDialog!!.isShowing) return
            // Stored on the activity so the guard above and the chosen-type handler can reach it.
            // A missing amount shows as "0.00".
            activity.choicePayTypeForWebDialog = ChoicePayTypeForWebNewDialog(
                activity.mContext, -1, bean.orderAmount ?: "0.00",
                (bean.orderProductList?.size).toString(), activity.payType,
                PayTypeHelper.getPayTypeForNewDialog(activity.payType, isShowTrzf = false),
                MachiningPayTypeChosen(activity, bean, payData)
            )
            activity.choicePayTypeForWebDialog?.show()
        }
    }
}
