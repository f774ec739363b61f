/*
 * Confirm action that dismisses its dialog before calling createOrder on the activity.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.view.dialog.ConfirmDialog

class CreateOrderConfirm(
    private val dialog: ConfirmDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.createOrder()
    }
}
