/*
 * A callback that does nothing but close the ConfirmDialog passed in.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class ConfirmOrderDismissDialog(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
