/*
 * A no-argument callback that only dismisses the ConfirmDialog given to it.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class DeleteOrderDismissDialog(private val dialog: ConfirmDialog): () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
