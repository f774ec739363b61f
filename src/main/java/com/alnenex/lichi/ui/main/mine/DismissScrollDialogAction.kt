/*
 * Wraps a ScrollConfirmDialog so that invoking this function dismisses it.
 */
package com.alnenex.lichi.ui.main.mine

import com.alnenex.lichi.view.dialog.ScrollConfirmDialog

class DismissScrollDialogAction(private val dialog: ScrollConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
