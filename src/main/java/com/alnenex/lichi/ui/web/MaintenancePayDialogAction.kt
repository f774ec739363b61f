/*
 * Callback that opens the pay-type dialog for a maintenance order, using the work order's amount
 * and a fixed count of "0", with isShowGszz set. The choice goes to MaintenancePayTypeChosen.
 */
package com.alnenex.lichi.ui.web

import com.alnenex.lichi.helper.PayTypeHelper
import com.alnenex.lichi.ui.order.bean.MaintenanceOrderBean
import com.alnenex.lichi.ui.web.bean.PayDialogBean
import com.alnenex.lichi.view.dialog.ChoicePayTypeForWebNewDialog

class MaintenancePayDialogAction(
    private val activity: WebActivity,
    private val payData: PayDialogBean?,
) : (MaintenanceOrderBean?) -> Unit {
    override fun invoke(bean: MaintenanceOrderBean?) {
        // A null order does nothing.
        if (bean != null) {
            // Skips when a dialog is already showing, so repeated callbacks don't stack dialogs.
            if (activity.choicePayTypeForWebDialog != null && activity.choicePayTypeForWebDialog!!.isShowing) return
            activity.choicePayTypeForWebDialog = ChoicePayTypeForWebNewDialog(
                activity.mContext, -1, bean.workOrder?.amount ?: "0.0", "0",
                activity.payType, PayTypeHelper.getPayTypeForNewDialog(activity.payType, isShowGszz = true),
                MaintenancePayTypeChosen(activity, payData)
            )
            activity.choicePayTypeForWebDialog?.show()
        }
    }
}
