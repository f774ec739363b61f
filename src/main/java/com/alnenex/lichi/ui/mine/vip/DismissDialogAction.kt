/*
 * Button action that only dismisses the ConfirmDialog it was built with.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.view.dialog.ConfirmDialog

class DismissDialogAction(
    private val confirmDialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        confirmDialog.dismiss()
    }

}
