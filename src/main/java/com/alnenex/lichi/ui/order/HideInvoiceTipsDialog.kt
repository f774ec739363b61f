/*
 * Closes the invoice tips dialog and sets isShowInvoiceTips to false in the view model.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.view.dialog.ConfirmDialog

class HideInvoiceTipsDialog(
    private val dialog: ConfirmDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.viewModel.isShowInvoiceTips.value = false
    }
}
