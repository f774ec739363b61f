/*
 * When invoked, this callback only dismisses the confirm dialog given at construction.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class GetInvoiceDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
