/*
 * A callback that starts MainActivity on its cart tab, using the dialog's context.
 */
package com.alnenex.lichi.ui.order_details

import com.alnenex.lichi.ui.main.MainActivity
import com.alnenex.lichi.view.dialog.ConfirmDialog

internal class RePayOpenCartAction(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        MainActivity.startActivity(
            dialog.mContext,
            MainActivity.BOTTOM_TAB_CART
        )
    }
}
