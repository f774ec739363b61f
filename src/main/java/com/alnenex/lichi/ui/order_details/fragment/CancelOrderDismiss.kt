/*
 * Callback that does nothing but dismiss the confirm dialog it was built with.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class CancelOrderDismiss(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
