/*
 * Wraps a ConfirmDialog in a no-argument function that dismisses it when invoked.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.view.dialog.ConfirmDialog

class DismissConfirmDialogAction(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
