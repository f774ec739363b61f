/*
 * Internal button action that only dismisses its given ConfirmDialog.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class DismissDialogOnRedeemAction(
    private val confirmDialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        confirmDialog.dismiss()
    }
}
