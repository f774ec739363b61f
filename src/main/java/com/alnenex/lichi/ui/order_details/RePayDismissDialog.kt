/*
 * A no-argument callback that only closes the ConfirmDialog passed to it.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class RePayDismissDialog(private val dialog: ConfirmDialog) : () -> Unit  {
    override fun invoke() {
        dialog.dismiss()
    }
}
