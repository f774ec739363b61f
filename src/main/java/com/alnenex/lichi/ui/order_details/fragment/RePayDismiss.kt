/*
 * Callback that only dismisses the confirm dialog it holds when invoked.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class RePayDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
