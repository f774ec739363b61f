/*
 * Dismisses its dialog and does nothing else, for use as a () -> Unit callback.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.view.dialog.ConfirmDialog

/**
 * 关闭 ConfirmDialog
 */
class SecondConfirmDialogDismissAction(private val dialog: ConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
