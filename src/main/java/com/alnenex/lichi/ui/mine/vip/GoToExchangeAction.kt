/*
 * Right-button action for the claim-success dialog: it closes the dialog, then opens WebActivity
 * on VIP_CONSUME_PRIZE using the dialog's context.
 */
package com.alnenex.lichi.ui.mine.vip

import com.example.module_core.constant.WebUrlString
import com.alnenex.lichi.ui.web.WebActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog

class GoToExchangeAction(
    private val confirmDialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        confirmDialog.dismiss()
        WebActivity.startActivity(confirmDialog.mContext, "", WebUrlString.instance.VIP_CONSUME_PRIZE)
    }
}
