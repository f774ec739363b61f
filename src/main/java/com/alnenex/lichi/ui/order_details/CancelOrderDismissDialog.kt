/*
 * A no-argument callback whose only job is to dismiss the ConfirmDialog it holds.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class CancelOrderDismissDialog(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
