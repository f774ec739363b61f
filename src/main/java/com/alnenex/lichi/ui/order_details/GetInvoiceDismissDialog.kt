/*
 * A no-argument callback that just dismisses the ConfirmDialog it holds.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class GetInvoiceDismissDialog(private val dialog: ConfirmDialog) : () -> Unit{
    override fun invoke() {
        dialog.dismiss()
    }
}
