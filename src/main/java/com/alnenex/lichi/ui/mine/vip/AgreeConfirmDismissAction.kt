/*
 * Wraps a VipAgreeConfirmDialog as a no-argument callback that dismisses it when invoked.
 */
package com.alnenex.lichi.ui.mine.vip

import com.alnenex.lichi.ui.mine.vip.dialog.VipAgreeConfirmDialog

internal class AgreeConfirmDismissAction(private val dialog: VipAgreeConfirmDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
