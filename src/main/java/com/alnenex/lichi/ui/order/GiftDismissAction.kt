/*
 * Callback with no arguments that only closes the dialog and keeps the screen open.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.view.dialog.GiftHaveNoMoreDialog

class GiftDismissAction(private val dialog: GiftHaveNoMoreDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }

}
