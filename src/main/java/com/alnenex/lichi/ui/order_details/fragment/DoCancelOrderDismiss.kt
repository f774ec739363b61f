/*
 * Callback that closes the held confirm dialog when invoked and does nothing further.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class DoCancelOrderDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
