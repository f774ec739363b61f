/*
 * Action that dismisses the confirm dialog it was built with.
 */
package com.alnenex.lichi.ui.main.cart

import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class CreateOrderDismiss(private val dialog: ConfirmDialog): () -> Unit {

    override fun invoke() = dialog.dismiss()
}
