/*
 * Closes the invoice tips dialog without changing isShowInvoiceTips, unlike HideInvoiceTipsDialog.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.view.dialog.ConfirmDialog

class DismissInvoiceTipsDialog(private val dialog: ConfirmDialog) :
    () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
