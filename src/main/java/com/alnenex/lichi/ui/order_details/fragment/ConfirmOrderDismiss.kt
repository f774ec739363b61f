/*
 * Zero-argument callback that only dismisses the confirm dialog passed to its constructor.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class ConfirmOrderDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
