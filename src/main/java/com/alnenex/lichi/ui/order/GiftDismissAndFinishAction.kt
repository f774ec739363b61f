/*
 * Callback with no arguments that closes the dialog and then closes the order screen, so the user
 * leaves order creation.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog

class GiftDismissAndFinishAction(
    private val dialog: GiftHaveNoMoreDialog,
    private val activity: NewCreateOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.finish()
    }

}
