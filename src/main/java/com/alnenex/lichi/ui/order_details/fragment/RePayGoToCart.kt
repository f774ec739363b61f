/*
 * Callback that opens the main activity on its cart tab through the dialog's context, without
 * dismissing the dialog.
 */
package com.alnenex.lichi.ui.order_details.fragment

import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class RePayGoToCart(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        MainActivity.startActivity(dialog.mContext, MainActivity.BOTTOM_TAB_CART)
    }
}
