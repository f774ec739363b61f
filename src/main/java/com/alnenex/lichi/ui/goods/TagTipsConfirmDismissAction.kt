/*
 * Closes the ConfirmDialog it was built with each time it is invoked.
 */
package com.alnenex.lichi.ui.goods

import com.alnenex.lichi.view.dialog.ConfirmDialog

class TagTipsConfirmDismissAction(
    private val dialog: ConfirmDialog
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
