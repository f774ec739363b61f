/*
 * Button action whose only effect is dismissing the given ConfirmDialog.
 */
package com.alnenex.lichi.ui.order

import com.alnenex.lichi.view.dialog.ConfirmDialog

class DismissConfirmDialog(private val dialog: ConfirmDialog) :
    () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
